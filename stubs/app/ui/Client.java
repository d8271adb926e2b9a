// Stand-in for the game client's screen settings.
package app.ui;

public class Client {
	public static boolean compact;
	public static int viewWidth = 240;
	public static int viewHeight = 320;
	public static int centerX = 120;
	public static Image[] sprites = new Image[2];
	public static int spriteWidth;
	public static int spriteHeight;
}
