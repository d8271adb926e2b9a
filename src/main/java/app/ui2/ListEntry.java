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
   * The id goes to slotIndex and the level to count; objectId stays 0 and target stays null.
   */
  public ListEntry(byte class_type, int class_id, String class_name, int class_level) {
    // Icon chosen by type; unknown types keep no icon
    switch (class_type) {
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
    
    
    this.label = class_name;
    this.slotIndex = class_id;
    this.count = class_level;
  }

  
  /**
   * Here level is the object id and class_level the selected flag; slotIndex and count stay 0, and
   * an unknown type leaves iconId 0.
   */
  public ListEntry(int level, byte class_type, String class_name, boolean class_level) {
    this.objectId = level;
    this.selected = class_level;
    
    switch (class_type) {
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
    
    
    this.label = class_name;
    
    // The player's own entry points at the player directly instead of going through findActor.
    if (level == Actor.getPlayer().id) {
      
      this.target = Actor.getPlayer();
    } else {
      this.target = GameState.findActor(level);
    } 
  }
  
  // Re-resolves every entry's target except the player's own entry.
  public static void refreshTargets() {
    for (int class_id = 0; class_id < GameState.listEntries.size(); class_id++) {
      
      ListEntry class_type = (ListEntry)GameState.listEntries.elementAt(class_id);
      
      if (class_type.objectId != Actor.getPlayer().id) {
        class_type.target = GameState.findActor(class_type.objectId);
      }
    } 
  }
  
  /**
   * Clears only the first entry with this objectId; later duplicates keep their target, and no
   * match changes nothing.
   */
  public static void clearTarget(int level) {
    for (int class_id = 0; class_id < GameState.listEntries.size(); class_id++) {
      
      ListEntry class_type = (ListEntry)GameState.listEntries.elementAt(class_id);
      
      if (class_type.objectId == level) {
        class_type.target = null;
        
        break;
      } 
    } 
  }
}
