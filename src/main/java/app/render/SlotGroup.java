/*
 * Allocates a slot array whose length depends on type: 0 gives 8, 1 gives 18, 2 gives 10 and 3
 * gives 2. Any other type leaves slots null, and every element starts null.
 */
package app.render;

public final class SlotGroup {
    public ItemSlot[] slots;

    public SlotGroup(int type) {
        if(type == 0) {
            this.slots = new ItemSlot[8];
        }

        if(type == 1) {
            this.slots = new ItemSlot[18];
        }

        if(type == 2) {
            this.slots = new ItemSlot[10];
        }

        if(type == 3) {
            this.slots = new ItemSlot[2];
        }

    }
}
