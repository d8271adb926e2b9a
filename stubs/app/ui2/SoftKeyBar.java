// Stand-in for the game client's soft-key bar state.
package app.ui2;

public class SoftKeyBar {
  public static int height = 24;
  public static int selectedIndex;
}
