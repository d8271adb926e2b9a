// Stand-in for the game client's quest sub-step.
package app.quest;

public class SubTask {
    public int value;
}
