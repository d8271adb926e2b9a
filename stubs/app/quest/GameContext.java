// Stand-in for the game client's map state.
package app.quest;

public class GameContext {
    public static int currentMap;
    public static int currentChannel;
    public static int mapWidth;

    // The stand-in server answers at once, so no load is pending.
    public static void update() {
    }
}
