// Stand-in for the game client's switch of the auto.
package app.quest;

public class Controller {
    public static int pickRange = -1;
    public static boolean running;

    public static void stop() {
        running = false;
    }
}
