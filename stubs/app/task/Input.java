// Stand-in for the game client's switch of the auto.
package app.task;

public class Input {
   public static int searchRange = -1;
   public static boolean running;

   public static void stopAuto() {
      running = false;
   }
}
