// Stand-in for the game client's character class.
package app.quest;

public class School {
    public int value;
}
