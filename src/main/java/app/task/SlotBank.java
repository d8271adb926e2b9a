/*
 * Sizes its slot array by type: 0 gives 8, 1 gives 18, 2 gives 10, 3 gives 2, and any other type
 * leaves it null.
 */
package app.task;

public final class SlotBank {

    public SlotEntry[] slots;

    public SlotBank(int type) {
        if (type == 0)
            slots = new SlotEntry[8];
        if (type == 1)
            slots = new SlotEntry[18];
        if (type == 2)
            slots = new SlotEntry[10];
        if (type == 3)
            slots = new SlotEntry[2];
    }
}
