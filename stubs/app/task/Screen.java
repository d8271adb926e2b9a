// Stand-in for the game client's game screen.
package app.task;

import java.util.Vector;

public class Screen {
   public static AutoSettings autoSettings = new AutoSettings();
   public static Vector mobTargets = new Vector();
   public static Vector charTargets = new Vector();
   public static boolean refreshed;

   public static void refresh() {
      refreshed = true;
   }
}
