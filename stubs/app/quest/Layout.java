// Stand-in for the game client's soft-key bar state.
package app.quest;

public class Layout {
    public static int rowOffset = 24;
    public static int activeSlot;
}
