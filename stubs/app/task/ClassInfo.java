// Stand-in for the game client's character class.
package app.task;

public class ClassInfo {
   public int id;
}
