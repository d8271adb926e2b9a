// Stand-in for the game client's auto-fight settings.
package app.task;

public class AutoSettings {
   public int rangeX;
   public int rangeY;
   public long lastSkillTime;
   public long skillDelay;
   public boolean skillUsed;
   public Skill skill = new Skill();
}
