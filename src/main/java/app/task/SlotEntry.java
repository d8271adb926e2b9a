/*
 * Plain mutable record of a short item id with byte kind and count.
 */
package app.task;

public final class SlotEntry {

    public short itemId;
    public byte kind;
    public byte count;
}
