// Stand-in for the game client's waits on the server: the stand-in server answers at once.
package app.quest;

public class GameUtils {
    public static void waitForServer() {
    }

    public static void finishShopping() {
    }

    public static void waitChannelList() {
    }

    public static void waitPurchase() {
    }

    public static boolean isPickedUp() {
        return true;
    }

    public static void notifyDone() {
        ServerSender.getInstance().sent.addElement("notifyDone");
    }
}
