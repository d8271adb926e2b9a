// Stand-in for the game client's waits on the server: the stand-in server answers at once.
package app.task;

public class Actions {
   public static void waitUpdate() {
   }

   public static void waitTrade() {
   }

   public static void waitZoneList() {
   }

   public static void waitPurchase() {
   }

   public static boolean waitPickup() {
      return true;
   }

   public static void proceed() {
      PacketSender.getInstance().sent.addElement("proceed");
   }
}
