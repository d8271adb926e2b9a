// Stand-in for the game client's anchor constants (the phone platform's values).
package app.task;

public class Palette {
   public static int anchorTopRight = 24;
   public static int anchorBottomLeft = 36;
   public static int anchorBottomRight = 40;
   public static int anchorTopCenter = 17;
}
