// Stand-in for the game client's character: the local player and the others on the map.
package app.task;

public class Player {
   public static Player me;

   public int id;
   public int charId;
   public int level;
   public int questIndex;
   public ClassInfo classInfo;
   public QuestStep questStep;
   public int gender;
   public int gold;
   public int hp;
   public int maxHp;
   public int mp;
   public int maxMp;
   public int x;
   public int y;
   public Item[] bag;
   public Item[] equipment;

   public static Player getMe() {
      return me;
   }

   public static Player getLocal() {
      return me;
   }

   public static Item findItem(int templateId) {
      for(int i = 0; i < me.bag.length; ++i) {
         Item item = me.bag[i];
         if(item != null && item.template.id == templateId) {
            return item;
         }
      }
      return null;
   }

   public static boolean hasItem(int templateId) {
      return findItem(templateId) != null;
   }

   public static int getFreeSlots() {
      int free = 0;
      for(int i = 0; i < me.bag.length; ++i) {
         if(me.bag[i] == null) {
            ++free;
         }
      }
      return free;
   }

   public static int getStoneTotal() {
      int total = 0;
      for(int i = 0; i < me.bag.length; ++i) {
         Item item = me.bag[i];
         if(item != null && item.template.type == 26 && item.template.id <= 3) {
            total += GameCanvas.stoneValues[item.template.id];
         }
      }
      return total;
   }

   public static void moveTo(int x, int y) {
      me.x = x;
      me.y = y;
      PacketSender.getInstance().sent.addElement("moveTo " + x + " " + y);
   }

   public void usePotion(int type) {
      for(int i = 0; i < bag.length; ++i) {
         if(bag[i] != null && bag[i].template.type == type) {
            PacketSender.getInstance().useItem(bag[i].index);
            return;
         }
      }
   }

   public void useSkill(Skill skill, int target) {
      PacketSender.getInstance().sent.addElement("useSkill " + skill.id + " " + target);
   }
}
