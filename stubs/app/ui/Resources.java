// Stand-in for the game client's images and lists of the map.
package app.ui;

import java.util.Vector;

public class Resources {
	public static Image selectedSprite;
	public static Image idleSprite;
	public static Image panelSprite;
	public static Vector items = new Vector();
	public static Vector defs = new Vector();

	public static DefCache loadDef(int id) {
		for (int i = 0; i < defs.size(); i++) {
			DefCache def = (DefCache) defs.elementAt(i);
			if (def.id == id) {
				return def;
			}
		}
		return null;
	}
}
