// Stand-in for the game client's npc on the map.
package app.task;

public class Npc {
   public int id;
   public int state;
   public int x;
   public int y;
}
