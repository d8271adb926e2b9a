/*
 * Sets the static client state these calls read before anything is drawn: Client.modern, the
 * sprites and their 8-pixel size, and the two slot icons. Each drawing goes into one Graphics
 * whose recorded calls are printed together. The list entries need DefCache.player and
 * Resources.players filled first, so that ids 1 and 7 resolve. AutoTask20 then runs step by step
 * on the requests ServerSender collects.
 */
import app.quest.*;
import java.util.Vector;

/** Plays the game client's part for app.quest: the soft-key bar, a message box, list entries and the auto quest. */
public class QuestExample {
    public static void main(String[] args) {
        Client.modern = true;
        Client.sprites = new Image[]{new Image("corner"), new Image("title")};
        Client.spriteWidth = Client.spriteHeight = 8;
        Resources.activeSlotIcon = new Image("slotOn");
        Resources.inactiveSlotIcon = new Image("slotOff");
        Icon ok = new Icon();
        ok.label = "OK";
        Icon back = new Icon();
        back.label = "Back";
        Graphics g = new Graphics();
        // The centre slot is null. The left and right icons are drawn in the style set by
        // Client.modern.
        PanelDraw.drawEquipSlots(g, ok, null, back);
        PanelDraw.drawMessageBox(g, 20, 100, 200, 40, new String[]{"Quest 10", "Go to map 28"});
        print("Soft-key bar and message box:", g.calls);

        DefCache me = new DefCache();
        me.id = 1;
        DefCache.player = me;
        DefCache friend = new DefCache();
        friend.id = 7;
        Resources.players.addElement(friend);
        ItemEntry mine = new ItemEntry(1, (byte) 0, "Me", false);
        ItemEntry theirs = new ItemEntry(7, (byte) 3, "Friend", true);
        System.out.println("Entry " + mine.label + " (icon " + mine.animId + ") points at the local character: " + (mine.model == me));
        System.out.println("Entry " + theirs.label + " (icon " + theirs.animId + ") points at character " + theirs.model.id);

        me.level = 12;
        me.taskStep = 10;
        me.school = new School();
        me.subTask = new SubTask();
        me.bag = new ItemStack[10];
        me.equips = new ItemStack[10];
        GameContext.currentMap = 4;
        AutoTask20 task = new AutoTask20(1);
        Vector sent = ServerSender.getInstance().sent;
        // Runs at most four steps, and stops early as soon as hasEnoughLevel reports true for the
        // player.
        for (int step = 1; step <= 4 && !task.hasEnoughLevel(me); step++) {
            task.runStep(me, (byte) 4, (byte) 0);
            print(task + ", quest " + me.taskStep + "." + me.subTask.value + ", step " + step + ":", sent);
            // Vector.lastElement throws NoSuchElementException if a step sent no request at all,
            // so this assumes every step sends at least one.
            if (sent.lastElement().toString().startsWith("selectMenu")) {
                me.subTask.value++; // the server's answer moves the quest on
            }
            // The sent vector belongs to the ServerSender instance and is shared across steps, so
            // it is emptied here to make each printout show one step's requests.
            sent.removeAllElements();
        }
    }

    /**
     * Prints the heading and then each recorded line, indented, in the order it was recorded.
     */
    private static void print(String heading, Vector lines) {
        System.out.println(heading);
        for (int i = 0; i < lines.size(); i++) {
            System.out.println("  " + lines.elementAt(i));
        }
    }
}
