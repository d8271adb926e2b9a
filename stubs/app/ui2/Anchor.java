// Stand-in for the game client's anchor constants (the phone platform's values).
package app.ui2;

public class Anchor {
  public static int topRight = 24;
  public static int bottomLeft = 36;
  public static int bottomRight = 40;
  public static int topCenter = 17;
}
