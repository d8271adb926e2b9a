/*
 * Sizes a Cell array by slot type: 8, 18, 10 or 2 cells for types 0 to 3, each element null until
 * a Cell is stored.
 */
package app.ui2;

public final class SlotTable {
  public Cell[] slots;
  
  // Other slot types leave the array unset.
  public SlotTable(int slotType) {
    if (slotType == 0) {
      
      this.slots = new Cell[8];
    }
    if (slotType == 1) {
      
      this.slots = new Cell[18];
    }
    if (slotType == 2) {
      
      this.slots = new Cell[10];
    }
    if (slotType == 3) {
      
      this.slots = new Cell[2];
    }
  }
}
