// Stand-in for the game client's soft-key bar state.
package app.ui;

public class Layout {
	public static int barOffset = 24;
	public static int activeSlot;
}
