// Stand-in for the game client's game screen: the lists of the map and the item tables.
package app.task;

import java.util.Vector;

public class GameCanvas {
   private static final GameCanvas instance = new GameCanvas();

   public static Vector chars = new Vector();
   public static Vector monsters = new Vector();
   public static Vector npcs = new Vector();
   public static int[] stoneValues;
   public static int[] armorStones;
   public static int[] armorGold;
   public static int[] jewelryStones;
   public static int[] jewelryGold;
   public static int[] weaponStones;
   public static int[] weaponGold;
   public static Skill[] skills;
   public static int potionCount;
   public static Item upgradingItem;
   public static Item[] upgradeStones;
   public static String message;

   // Players in each zone, as the zone list gives them.
   public int[] zonePlayerCounts;

   public static GameCanvas getInstance() {
      return instance;
   }

   public static void showMessage(String text) {
      message = text;
   }

   public static void selectNpc(int npc, int menu, int option) {
      PacketSender.getInstance().sent.addElement("selectNpc " + npc + " " + menu + " " + option);
   }

   public static Npc findNpc(int id) {
      for(int i = 0; i < npcs.size(); ++i) {
         Npc npc = (Npc)npcs.elementAt(i);
         if(npc.id == id) {
            return npc;
         }
      }
      return null;
   }
}
