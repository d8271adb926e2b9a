/*
 * Pairs a name with a fixed animation code and, in its second form, a player looked up by id, and
 * keeps those cached player references in step with the shared Resources.itemEntries list. The
 * constructor taking a slot fills only name, slot and amount. The one taking an id also resolves
 * cachedModel, and refreshModels or clearModel later update or drop it.
 */
package app.task;

public final class ItemEntry {

    public int itemId;
    public short animId;
    public String itemName;
    public boolean noted;
    public Player cachedModel;
    public int amount;
    public int slotIndex;

    /**
     * Type codes 0 to 6 each select a fixed animId, and any other type leaves it 0; this form
     * leaves itemId at 0 and cachedModel null.
     */
    public ItemEntry(byte type, int slot, String name, int count) {
        switch (type) {
            case 0:
                animId = 647;
                break;

            case 1:
                animId = 1182;
                break;

            case 2:
                animId = 1181;
                break;

            case 3:
                animId = 643;
                break;

            case 4:
                animId = 645;
                break;

            case 5:
                animId = 676;
                break;

            case 6:
                animId = 1119;
                break;

            default:
                break;
        }
        itemName = name;
        slotIndex = slot;
        amount = count;
    }

    public ItemEntry(int modelId, byte type, String name, boolean active) {
        itemId = modelId;
        noted = active;
        switch (type) {
            case 0:
                animId = 647;
                break;

            case 1:
                animId = 1182;
                break;

            case 2:
                animId = 1181;
                break;

            case 3:
                animId = 643;
                break;

            case 4:
                animId = 645;
                break;

            case 5:
                animId = 676;
                break;

            case 6:
                animId = 1119;
                break;

            default:
                break;
        }
        itemName = name;
        // The local player object is reused directly, and any other id goes through
        // Resources.findPlayer.
        if (modelId == Player.getLocal().id) {
            cachedModel = Player.getLocal();
        } else {
            cachedModel = Resources.findPlayer(modelId);
        }
    }

    /**
     * Re-resolves cachedModel for every listed entry except those holding the local player's id,
     * which keep their current reference.
     */
    public static void refreshModels() {
        for (int i = 0; i < Resources.itemEntries.size(); i++) {
            ItemEntry item;
            if ((item = (ItemEntry) Resources.itemEntries.elementAt(i)).itemId != Player.getLocal().id) {
                item.cachedModel = Resources.findPlayer(item.itemId);
            }
        }

    }

    /**
     * Nulls cachedModel on the first entry with a matching id and then stops, so later duplicates
     * keep theirs; with no match nothing changes.
     */
    public static void clearModel(int modelId) {
        for (int i = 0; i < Resources.itemEntries.size(); i++) {
            ItemEntry item;
            if ((item = (ItemEntry) Resources.itemEntries.elementAt(i)).itemId == modelId) {
                item.cachedModel = null;
                return;
            }
        }

    }
}
