// Stand-in for the game client's screen settings.
package app.ui2;

public class Screen {
  public static boolean highDetail;
  public static int width = 240;
  public static int height = 320;
  public static int rightX = 120;
  public static Image[] frameImages = new Image[2];
  public static int cornerWidth;
  public static int cornerHeight;
}
