// Stand-in for the game client's quest step.
package app.task;

public class QuestStep {
   public int id;
}
