/*
 * Sets the three sprites and compact mode, then draws a soft-key bar, a titled bar and a text box,
 * each into a fresh Graphics. Before the text box, compact mode is switched off. It then resolves
 * two ItemEntry objects: one against DefCache.shared and one against Resources.defs.
 */
import app.ui.*;

public class UiExample {
	@SuppressWarnings("unchecked")
	public static void main(String[] args) {
		Resources.selectedSprite = new Image("selected");
		Resources.idleSprite = new Image("idle");
		Resources.panelSprite = new Image("panel");
		Client.compact = true;
		// Slot 0, the left key, is the active one.
		Layout.activeSlot = 0;
		Graphics g = new Graphics();
		PanelRenderer.drawSlots(g, icon("Menu"), icon(""), icon("Back"));
		print("Soft-key bar (compact, left active, centre label empty):", g);
		g = new Graphics();
		PanelRenderer.drawTitledBarText(g, true, 10, 20, 150, 30, 14, 24, "Title");
		print("Titled bar (x 10, y 20, width 150):", g);
		Client.compact = false;
		g = new Graphics();
		PanelRenderer.drawTextBox(g, 20, 100, 200, 60, new String[] {"Line one", "Two"});
		print("Text box (x 20, y 100, 200 x 60):", g);
		// DefCache.shared and the defs list must be filled before the entries are built, because
		// each entry resolves its model when constructed.
		DefCache.shared = def(9);
		Resources.defs.addElement(def(4));
		entry("ItemEntry uid 9, icon 0:", new ItemEntry(9, (byte) 0, "Shared", false));
		entry("ItemEntry uid 4, icon 6:", new ItemEntry(4, (byte) 6, "Loaded", true));
	}

	static Icon icon(String label) {
		Icon icon = new Icon();
		icon.label = label;
		return icon;
	}

	static DefCache def(int id) {
		DefCache def = new DefCache();
		def.id = id;
		return def;
	}

	static void print(String heading, Graphics g) {
		System.out.println(heading);
		for (int i = 0; i < g.calls.size(); i++) {
			System.out.println("  " + g.calls.elementAt(i));
		}
	}

	static void entry(String heading, ItemEntry e) {
		System.out.println(heading);
		// Reading e.model.id throws a NullPointerException if the entry resolved no model.
		// Identity with DefCache.shared decides which note is printed.
		System.out.println("  sprite " + e.spriteId + ", model id " + e.model.id + (e.model == DefCache.shared ? " (the shared DefCache)" : " (from Resources.loadDef)"));
	}
}
