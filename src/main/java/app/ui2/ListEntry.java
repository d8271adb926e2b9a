/*
 * Models one list row that pairs a label with an icon id picked from seven icon types. One
 * constructor makes a counted slot row; the other ties the row to an object id and resolves its
 * target actor. The static helpers walk the shared GameState.listEntries vector to re-resolve or
 * drop those targets.
 */
package app.ui2;

public final class ListEntry {
  public int objectId;
  public int slotIndex;
  
  public boolean selected;
  
  public Actor target;
  public short iconId;
  public String label;
  public int count;
  
  /**
   * objectId stays 0 and target stays null.
   */
  public ListEntry(byte iconType, int slotIndex, String label, int count) {
    // Icon chosen by type; unknown types keep no icon
    switch (iconType) {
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
        break;
    } 
    
    
    this.label = label;
    this.slotIndex = slotIndex;
    this.count = count;
  }

  
  /**
   * slotIndex and count stay 0, and an unknown type leaves iconId 0.
   */
  public ListEntry(int objectId, byte iconType, String label, boolean selected) {
    this.objectId = objectId;
    this.selected = selected;
    
    switch (iconType) {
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
        break;
    } 
    
    
    this.label = label;
    
    // The player's id is matched first, so that entry holds the player object itself rather than
    // the result of a findActor lookup.
    if (objectId == Actor.getPlayer().id) {
      
      this.target = Actor.getPlayer();
    } else {
      this.target = GameState.findActor(objectId);
    } 
  }
  
  // Re-resolves every entry's target except the player's own entry.
  public static void refreshTargets() {
    for (int i = 0; i < GameState.listEntries.size(); i++) {
      
      // Each element is cast to ListEntry, so any other object stored in the vector throws
      // ClassCastException here.
      ListEntry entry = (ListEntry)GameState.listEntries.elementAt(i);
      
      if (entry.objectId != Actor.getPlayer().id) {
        entry.target = GameState.findActor(entry.objectId);
      }
    } 
  }
  
  /**
   * Clears only the first entry with this objectId; later duplicates keep their target, and an id
   * not in the list changes nothing.
   */
  public static void clearTarget(int objectId) {
    for (int i = 0; i < GameState.listEntries.size(); i++) {
      
      ListEntry entry = (ListEntry)GameState.listEntries.elementAt(i);
      
      if (entry.objectId == objectId) {
        entry.target = null;
        
        break;
      } 
    } 
  }
}
