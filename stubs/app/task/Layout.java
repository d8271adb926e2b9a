// Stand-in for the game client's soft-key bar state.
package app.task;

public class Layout {
   public static int softkeyBarHeight = 24;
   public static int selectedSoftkey;
}
