// Stand-in for the game client's soft-key bar state.
package app.render;

public class UiState {
    public static int keyBarHeight = 24;
    public static int selectedKey;
}
