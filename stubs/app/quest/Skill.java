// Stand-in for the game client's skill.
package app.quest;

public class Skill {
    public int id;
}
