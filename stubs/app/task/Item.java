// Stand-in for the game client's item in the bag or on the body.
package app.task;

public class Item {
   public ItemTemplate template;
   public int index;
   public int upgrade;

   public boolean isWeapon() {
      return template.type == 1;
   }

   public boolean isArmor() {
      int type = template.type;
      return type == 0 || type == 2 || type == 4 || type == 6 || type == 8;
   }

   public boolean isJewelry() {
      int type = template.type;
      return type == 3 || type == 5 || type == 7 || type == 9;
   }
}
