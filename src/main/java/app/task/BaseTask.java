package app.task;

/**
 * Base of the auto tasks: travel to an npc and pick its menus. Quests below 9 are handed in at
 * the village.
 */
public class BaseTask {

   // The zone the task keeps to, -1 for none.
   public int zone;
   // The item the next action asks for, -1 for none.
   public int targetId;

   /**
    * -1 marks both the zone and the target as unset.
    */
   public void reset() {
      zone = -1;
      targetId = -1;
   }

   public void setTargetId(int id) {
      targetId = id;
   }

   public void doAction(int menu, int option) {
      PacketSender.getInstance().doAction(menu, option, targetId);
   }

   /**
    * Goes to the map (and the zone, when it is not negative) unless already there, then to x and
    * y when both are not negative.
    */
   public void moveTo(int map, int zone, int x, int y) {
      // A negative zone matches any zone, so only the map is compared.
      if(GameState.mapId != map || (zone >= 0 && GameState.zoneId != zone)) {
         PacketSender.getInstance().moveToMap(map, zone);
         // The step waits for the new map to load before any move to x and y.
         GameState.waitLoad();
      }
      if(x >= 0 && y >= 0) {
         Player.moveTo(x, y);
      }
   }

   public void runTask(Player player, byte mapId, byte npcId) {
      if(GameState.mapId != mapId) {
         // Zone -2 fails the non-negative test, so only the map changes. Coordinates of -1 skip
         // the move.
         moveTo(mapId, -2, -1, -1);
      } else {
         // The target is cleared so that the action carries -1.
         setTargetId(-1);
         doAction(-1, 1);
      }
   }
}
