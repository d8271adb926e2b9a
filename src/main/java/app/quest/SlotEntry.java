/*
 * Holds one slot: an item id, a kind and a count.
 */
package app.quest;

public final class SlotEntry {
    public short itemId;
    public byte kind;
    public byte count;
}
