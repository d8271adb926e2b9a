/*
 * Mutable holder for one slot's item id, amount and mark.
 */
package app.render;

public final class ItemSlot {
    public short itemId;
    public byte amount;
    public byte mark;
}
