/*
 * Sets the button, tab and frame images and the corner size, then turns on high detail. It draws
 * three soft keys, a caption box and a multi-line box into one GraphicsContext. show empties its
 * call list between drawings. Last, it resolves two ListEntry objects against Actor.player and
 * GameState.actors.
 */
import app.ui2.*;

public class Ui2Example {
  @SuppressWarnings("unchecked")
  public static void main(String[] args) {
    GameState.buttonImage = new Image("button");
    GameState.buttonSelectedImage = new Image("buttonSelected");
    GameState.tabImage = new Image("tabs");
    Screen.frameImages = new Image[] {new Image("corner"), new Image("top")};
    Screen.cornerWidth = Screen.cornerHeight = 8;
    Screen.highDetail = true;
    // Index 1 is the centre key, here labelled OK, as the heading printed below states.
    SoftKeyBar.selectedIndex = 1;
    GraphicsContext g = new GraphicsContext();
    // The right key gets an empty label.
    PanelRenderer.drawEquippedSlots(g, key("Menu"), key("OK"), key(""));
    show("Soft keys Menu, OK (selected), empty", g);
    PanelRenderer.drawCaptionBox(g, true, 10, 40, 100, 30, 16, 48, "Caption");
    show("Caption box 100 x 30 at 10,40", g);
    PanelRenderer.drawMultilineBox(g, 20, 100, 200, 40, new String[] {"one", "two"});
    show("Multi-line box 200 x 40 at 20,100", g);

    Actor.player = new Actor();
    Actor.player.id = 1;
    Actor other = new Actor();
    other.id = 2;
    GameState.actors.addElement(other);
    // Entry 1 should resolve to Actor.player, and entry 2 to the actor added to GameState.actors.
    ListEntry[] entries = {new ListEntry(1, (byte) 0, "Me", true), new ListEntry(2, (byte) 5, "Ally", false)};
    System.out.println("List entries:");
    for (int i = 0; i < 2; i++) {
      ListEntry e = entries[i];
      System.out.println("  " + e.label + " -> actor " + e.target.id + (e.target == Actor.player ? ", the player" : ""));
    }
  }

  static SoftKey key(String label) {
    SoftKey k = new SoftKey();
    k.label = label;
    return k;
  }

  /**
   * Clears the calls after printing. The same context is reused for every drawing, so without this
   * each printout would include the earlier ones.
   */
  static void show(String heading, GraphicsContext g) {
    System.out.println(heading + ":");
    for (int i = 0; i < g.calls.size(); i++) {
      System.out.println("  " + g.calls.elementAt(i));
    }
    g.calls.clear();
  }
}
