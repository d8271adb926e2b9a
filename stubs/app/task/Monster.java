// Stand-in for the game client's item on the ground.
package app.task;

public class Monster {
   public int objectId;
   public ItemTemplate template;
   public int x;
   public int y;
   public int moveX;
   public int moveY;
   public boolean picked;
}
