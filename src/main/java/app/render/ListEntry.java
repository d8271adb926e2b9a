/*
 * Builds list entries that pair a label and icon with either a slot index and count or an entity
 * id. Entity entries also cache an Entity target, taken from the player or from Assets.findEntity.
 * The static helpers walk the shared Assets.entries vector to re-resolve or drop those cached
 * targets, so they only affect entries that callers have added there.
 */
package app.render;

public final class ListEntry {
    public String label;
    public int slotIndex;
    public int count;
    public int entityId;
    public Entity target;
    public short iconId;
    public boolean highlighted;

    public ListEntry(byte iconType, int slotIndex, String label, int count) {
        // Maps iconType 0 to 6 to a fixed icon id; any other value leaves iconId at 0.
        switch(iconType) {
            case 0:
                this.iconId = 647;
                break;
            case 1:
                this.iconId = 1182;
                break;
            case 2:
                this.iconId = 1181;
                break;
            case 3:
                this.iconId = 643;
                break;
            case 4:
                this.iconId = 645;
                break;
            case 5:
                this.iconId = 676;
                break;
            case 6:
                this.iconId = 1119;
        }

        this.label = label;
        this.slotIndex = slotIndex;
        this.count = count;
    }

    public ListEntry(int entityId, byte iconType, String label, boolean highlighted) {
        this.entityId = entityId;
        this.highlighted = highlighted;
        // Same icon mapping as the slot constructor, so the two switches must be changed together.
        switch(iconType) {
            case 0:
                this.iconId = 647;
                break;
            case 1:
                this.iconId = 1182;
                break;
            case 2:
                this.iconId = 1181;
                break;
            case 3:
                this.iconId = 643;
                break;
            case 4:
                this.iconId = 645;
                break;
            case 5:
                this.iconId = 676;
                break;
            case 6:
                this.iconId = 1119;
        }

        this.label = label;
        // The player is matched by id first, so its entry points at the player object itself
        // rather than at a lookup result.
        if(entityId == Entity.getPlayer().id) {
            this.target = Entity.getPlayer();
        } else {
            this.target = Assets.findEntity(entityId);
        }

    }

    /** Re-resolves the target of every entry that does not point at the player. */
    public static void refreshTargets() {
        // Player entries keep the target set at construction; every other entry is looked up again
        // by entityId.
        for(int i = 0; i < Assets.entries.size(); ++i) {
            ListEntry entry;
            if((entry = (ListEntry)Assets.entries.elementAt(i)).entityId != Entity.getPlayer().id) {
                entry.target = Assets.findEntity(entry.entityId);
            }
        }

    }

    /** Clears the target of the first entry with the given entity id. */
    public static void clearTarget(int entityId) {
        // Stops at the first match, so later entries with the same entityId keep their target.
        for(int i = 0; i < Assets.entries.size(); ++i) {
            ListEntry entry;
            if((entry = (ListEntry)Assets.entries.elementAt(i)).entityId == entityId) {
                entry.target = null;
                return;
            }
        }

    }
}
