// Stand-in for the game client's item template.
package app.task;

public class ItemTemplate {
   public int id;
   public int type;
}
