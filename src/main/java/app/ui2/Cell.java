/*
 * Holds one item's id, amount and slot as narrow public fields with no behaviour of its own.
 */
package app.ui2;

public final class Cell {
  public short itemId;
  public byte amount;
  public byte slot;
}
