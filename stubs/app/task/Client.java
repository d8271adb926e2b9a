// Stand-in for the game client's screen settings.
package app.task;

public class Client {
   public static boolean styledUi;
   public static int screenWidth = 240;
   public static int screenHeight = 320;
   public static int centerX = 120;
   public static Image[] cornerImages = new Image[2];
   public static int cornerWidth;
   public static int cornerHeight;
}
