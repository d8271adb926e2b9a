// Stand-in for the game client's screen settings.
package app.render;

public class GameState {
    public static boolean skinEnabled;
    public static int screenWidth = 240;
    public static int screenHeight = 320;
    public static int centerX = 120;
    public static Image[] frameImages = new Image[2];
    public static int cornerWidth;
    public static int cornerHeight;
}
