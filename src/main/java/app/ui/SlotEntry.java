/*
 * Holds one slot's item id, quantity and state, all zero when constructed.
 */
package app.ui;

public final class SlotEntry {

	public SlotEntry() {
	}

	public short itemId;
	public byte quantity;
	public byte slotState;
}
