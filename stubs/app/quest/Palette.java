// Stand-in for the game client's anchor constants (the phone platform's values).
package app.quest;

public class Palette {
    public static int topRightColor = 24;
    public static int bottomLeftColor = 36;
    public static int bottomRightColor = 40;
    public static int titleColor = 17;
}
