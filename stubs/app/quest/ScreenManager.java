// Stand-in for the game client's game screen.
package app.quest;

import java.util.Vector;

public class ScreenManager {
    public static MoveSettings moveSettings = new MoveSettings();
    public static Vector targetMonsters = new Vector();
    public static Vector targetPlayers = new Vector();
    public static boolean autoOn;

    public static void startAuto() {
        autoOn = true;
    }
}
