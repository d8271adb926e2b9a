/*
 * Holds one item row: a label, an animation id taken from a kind, and either an index and amount
 * or a model id with its loaded model. Entries live in the shared Resources.itemEntries list,
 * where refreshModels reloads their models and clearModel drops one. An entry whose model id
 * matches the local DefCache definition keeps that shared instance instead of a loaded copy.
 */
package app.quest;

public final class ItemEntry {
    public int modelId;
    public boolean isMembersOnly;
    public int amount;
    public int index;
    public short animId;
    public String label;
    public DefCache model;

    /**
     * Builds an index-based entry: modelId stays 0 and model stays null, and each kind from 0 to 6
     * maps to a fixed animation id.
     */
    public ItemEntry(byte kind, int index, String label, int amount) {
        // Unknown kinds leave animId at 0
        switch (kind) {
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
        }
        this.label = label;
        this.index = index;
        this.amount = amount;
    }

    /**
     * Builds a model-based entry with the same kind-to-animation mapping as the other constructor,
     * while index and amount stay 0.
     */
    public ItemEntry(int modelId, byte kind, String label, boolean isMembersOnly) {
        this.modelId = modelId;
        this.isMembersOnly = isMembersOnly;
        switch (kind) {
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
        }
        this.label = label;
        // A matching id reuses the local definition object, so refreshModels can later skip this
        // entry.
        if (modelId == DefCache.getLocal().id) {
            model = DefCache.getLocal();
        } else {
            model = Resources.loadModel(modelId);
        }
    }

    /**
     * Reloads the model of every entry in Resources.itemEntries except those tied to the local
     * definition, which keep the shared instance.
     */
    public static void refreshModels() {
        int i = 0;
        while (i < Resources.itemEntries.size()) {
            ItemEntry entry = (ItemEntry) Resources.itemEntries.elementAt(i);
            if (entry.modelId != DefCache.getLocal().id) {
                entry.model = Resources.loadModel(entry.modelId);
            }
            i++;
        }
    }

    public static void clearModel(int modelId) {
        int j = 0;
        while (j < Resources.itemEntries.size()) {
            ItemEntry entry = (ItemEntry) Resources.itemEntries.elementAt(j);
            if (entry.modelId == modelId) {
                entry.model = null;
                // Returns at the first match, so any later entry with the same model id keeps its
                // model.
                return;
            }
            j++;
        }
    }
}
