/*
 * Allocates an empty slot array sized by type: 0 gives 8, 1 gives 18, 2 gives 10 and 3 gives 2,
 * and any other type leaves slots null.
 */
package app.ui;

public final class SlotBank {

	public SlotBank(int type) {
		if (type == 0) {
			slots = new SlotEntry[8];
		}
		if (type == 1) {
			slots = new SlotEntry[18];
		}
		if (type == 2) {
			slots = new SlotEntry[10];
		}
		if (type == 3) {
			slots = new SlotEntry[2];
		}
	}

	public SlotEntry[] slots;
}
