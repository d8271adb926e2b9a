// Stand-in for the game client's anchor constants (the phone platform's values).
package app.ui;

public class Palette {
	public static int cornerTopRight = 24;
	public static int cornerBottomLeft = 36;
	public static int cornerBottomRight = 40;
	public static int titleColor = 17;
}
