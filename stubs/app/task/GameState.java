// Stand-in for the game client's map state.
package app.task;

public class GameState {
   public static int mapId;
   public static int zoneId;
   public static int mapWidth;

   // The stand-in server answers at once, so no load is pending.
   public static void waitLoad() {
   }
}
