// Stand-in for the game client's auto-fight settings.
package app.quest;

public class MoveSettings {
    public int rangeX;
    public int rangeY;
    public long lastAttackTime;
    public long attackDelay;
    public boolean attacking;
    public Skill skill = new Skill();
}
