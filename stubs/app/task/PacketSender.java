// Stand-in for the game server behind the network sender: it logs each request and answers at once.
package app.task;

import java.util.Vector;

public class PacketSender {
   private static final PacketSender instance = new PacketSender();

   // One String per request: its name and arguments.
   public final Vector sent = new Vector();

   public static PacketSender getInstance() {
      return instance;
   }

   private static int count(Object[] elements) {
      int count = 0;
      for(int i = 0; i < elements.length; ++i) {
         if(elements[i] != null) {
            ++count;
         }
      }
      return count;
   }

   public void useItem(int index) {
      sent.addElement("useItem " + index);
   }

   public void unequipSlot(short type) {
      sent.addElement("unequipSlot " + type);
   }

   public void sellItem(int index, int target) {
      sent.addElement("sellItem " + index + " " + target);
   }

   public void endTrade() {
      sent.addElement("endTrade");
   }

   public void inviteChar(int charId) {
      sent.addElement("inviteChar " + charId);
   }

   public void openZoneList() {
      sent.addElement("openZoneList");
   }

   public void changeZone(int zone, int mode) {
      sent.addElement("changeZone " + zone + " " + mode);
      GameState.zoneId = zone;
   }

   public void unequipItem(int type) {
      sent.addElement("unequipItem " + type);
   }

   public void upgrade(Item item, Item[] stones) {
      sent.addElement("upgrade " + item.template.id + " " + count(stones));
      takeStones(item, stones);
   }

   public void upgradeWithFlag(Item item, Item[] stones, boolean flag) {
      sent.addElement("upgradeWithFlag " + item.template.id + " " + count(stones) + " " + flag);
      takeStones(item, stones);
   }

   // The server takes the stones and raises the item by one.
   private static void takeStones(Item item, Item[] stones) {
      for(int i = 0; i < stones.length; ++i) {
         stones[i] = null;
      }
      ++item.upgrade;
   }

   public void buyItem(int type, int id, int quantity) {
      sent.addElement("buyItem " + type + " " + id + " " + quantity);
   }

   public void requestNpcMenu(int npc, int menu) {
      sent.addElement("requestNpcMenu " + npc + " " + menu);
   }

   public void attack(Vector mobs, Vector chars, int type) {
      sent.addElement("attack " + count(mobs.toArray()) + " " + count(chars.toArray()) + " " + type);
   }

   public void interact(int objectId) {
      sent.addElement("interact " + objectId);
   }

   public void moveToMap(int map, int zone) {
      sent.addElement("moveToMap " + map + " " + zone);
      GameState.mapId = map;
      if(zone >= 0) {
         GameState.zoneId = zone;
      }
   }

   public void doAction(int menu, int option, int itemId) {
      sent.addElement("doAction " + menu + " " + option + " " + itemId);
   }
}
