// Stand-in for the game client's skill.
package app.task;

public class Skill {
   public int id;
}
