/*
 * Describes a list entry that pairs a sprite id, chosen from an icon code, and a label with either
 * an item id and count or an entity id and a loaded definition. The static helpers walk
 * Resources.items to reload or drop those definitions.
 */
package app.ui;

public final class ItemEntry {

	public ItemEntry(byte icon, int itemId, String label, int amount) {
		// Icon codes 0 to 6 each select a fixed sprite id, and any other code leaves spriteId at
		// 0.
		switch(icon) {
		case 0:
			spriteId = 647;
			break;
		case 1:
			spriteId = 1182;
			break;
		case 2:
			spriteId = 1181;
			break;
		case 3:
			spriteId = 643;
			break;
		case 4:
			spriteId = 645;
			break;
		case 5:
			spriteId = 676;
			break;
		case 6:
			spriteId = 1119;
			break;
		}
		this.label = label;
		groupIndex = itemId;
		count = amount;
	}

	public ItemEntry(int uid, byte icon, String label, boolean showName) {
		entityId = uid;
		this.showName = showName;
		switch(icon) {
		case 0:
			spriteId = 647;
			break;
		case 1:
			spriteId = 1182;
			break;
		case 2:
			spriteId = 1181;
			break;
		case 3:
			spriteId = 643;
			break;
		case 4:
			spriteId = 645;
			break;
		case 5:
			spriteId = 676;
			break;
		case 6:
			spriteId = 1119;
			break;
		}
		this.label = label;
		// An entity whose id matches DefCache.instance() reuses that object instead of loading
		// through Resources.loadDef.
		if (entityId == DefCache.instance().id) {
			model = DefCache.instance();
		}
		else {
			model = Resources.loadDef(entityId);
		}
	}

	/**
	 * Every element of Resources.items is cast to ItemEntry, and all except one holding the
	 * current instance's id get a freshly loaded definition.
	 */
	public static void refreshModels() {
		for (int i = 0; i < Resources.items.size(); i++) {
			ItemEntry item;
			if ((item = (ItemEntry) Resources.items.elementAt(i)).entityId != DefCache.instance().id) {
				item.model = Resources.loadDef(item.entityId);
			}
		}

	}

	/**
	 * Only the first entry with a matching id is cleared, and the loop stops there.
	 */
	public static void clearModel(int uid) {
		for (int i = 0; i < Resources.items.size(); i++) {
			ItemEntry item;
			if ((item = (ItemEntry) Resources.items.elementAt(i)).entityId == uid) {
				item.model = null;
				break;
			}
		}

	}

	public short spriteId;
	public int entityId;
	public String label;
	public int groupIndex;
	public int count;
	public DefCache model;
	public boolean showName;
}
