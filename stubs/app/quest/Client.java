// Stand-in for the game client's screen settings.
package app.quest;

public class Client {
    public static boolean modern;
    public static int width = 240;
    public static int height = 320;
    public static int centerX = 120;
    public static Image[] sprites = new Image[2];
    public static int spriteWidth;
    public static int spriteHeight;
}
