/*
 * Sets the static skin, key and banner images, then draws a soft-key bar, a banner box and a
 * message box, each into a fresh Graphics whose calls are printed. Finally it builds two ListEntry
 * objects against Entity.player and Assets.entities and prints which entity each one targets.
 */
import app.render.*;

@SuppressWarnings("unchecked")
public class RenderExample {
    static void show(String heading, Graphics g) {
        System.out.println(heading + "\n  " + String.join("\n  ", g.calls));
    }

    public static void main(String[] args) {
        Assets.keyImage = new Image("key");
        Assets.keyPressedImage = new Image("keyPressed");
        Assets.bannerTiles = new Image("tiles");
        GameState.skinEnabled = true;
        UiState.selectedKey = 2;
        ItemIcon menu = new ItemIcon();
        menu.label = "Menu";
        Graphics g = new Graphics();
        // The same icon is used for the left and right keys. With skin on and selectedKey 2, the
        // right key uses the pressed image.
        PanelDraw.drawEquipSlots(g, menu, null, menu);
        show("Soft-key bar, skin on, no centre key, right key pressed:", g);
        GameState.skinEnabled = false;
        // Skin is switched off first. A new Graphics per drawing keeps each printout limited to
        // that drawing's calls.
        PanelDraw.drawBannerBox(g = new Graphics(), false, 10, 40, 150, 30, 16, 48, "Quest");
        show("Banner box 150 wide at 10,40:", g);
        PanelDraw.drawMessageBox(g = new Graphics(), 20, 100, 200, 60, new String[] {"One", "Two"});
        show("Message box 200x60 at 20,100:", g);

        Entity.player = new Entity();
        Entity e = new Entity();
        e.id = 42;
        Assets.entities.addElement(e);
        System.out.println("List entries (player id 0, entity 42 on the map):");
        // Entity.player keeps the default id 0, so entry id 0 resolves to the player object.
        ListEntry entry = new ListEntry(0, (byte)0, "me", true);
        System.out.println("  id 0, type 0: icon " + entry.iconId + ", target is the player " + (entry.target == Entity.player));
        entry = new ListEntry(42, (byte)6, "him", false);
        System.out.println("  id 42, type 6: icon " + entry.iconId + ", target is entity 42 " + (entry.target == e));
    }
}
