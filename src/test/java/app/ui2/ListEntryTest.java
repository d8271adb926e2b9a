/*
 * Checks the ui2 ListEntry constructors, the icon table and how entries bind to actors through
 * GameState.listEntries and GameState.actors. The player's own entry points at Actor.player by
 * reference, and other ids are looked up among the actors. setUp puts only actor 8 in the list and
 * clears the entries before each test.
 */
package app.ui2;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class ListEntryTest {
  /**
   * JUnit creates a new instance for each test, so both actors are fresh every time.
   */
  Actor player = actor(5);
  Actor other = actor(8);

  static Actor actor(int id) {
    Actor a = new Actor();
    a.id = id;
    return a;
  }

  static ListEntry add(int id) {
    // Each entry made here is selected and added to the shared list that refreshTargets and
    // clearTarget walk.
    ListEntry e = new ListEntry(id, (byte) 0, "e", true);
    GameState.listEntries.addElement(e);
    return e;
  }

  @Before
  public void setUp() {
    Actor.player = player;
    GameState.actors.clear();
    GameState.actors.addElement(other);
    GameState.listEntries.clear();
  }

  @Test
  public void twoFormsIconByTypePlayerByReferenceOthersFound() {
    // Types 0 to 6 give fixed icons and type 7 gives 0 in both constructor forms.
    short[] icons = {647, 1182, 1181, 643, 645, 676, 1119, 0};
    for (int t = 0; t < 8; t++) {
      assertEquals(icons[t], new ListEntry((byte) t, 1, "a", 2).iconId);
      assertEquals(icons[t], new ListEntry(8, (byte) t, "a", false).iconId);
    }
    ListEntry c = new ListEntry((byte) 0, 7, "C", 12);
    ListEntry a = add(8);
    assertEquals("7 12 8 true", c.slotIndex + " " + c.count + " " + a.objectId + " " + a.selected);
    assertSame(other, a.target);
    // Id 5 is not among the actors, yet the entry still gets the player, since the player's id is
    // matched against Actor.player rather than the actor list.
    assertSame(player, add(5).target);
  }

  @Test
  public void refreshTargetsSkipsThePlayersEntry() {
    ListEntry me = add(5);
    ListEntry e = add(8);
    Actor moved = actor(8);
    // The actor with id 8 is replaced in place; refreshTargets must pick up the new object while
    // the player's entry keeps Actor.player.
    GameState.actors.setElementAt(moved, 0);
    ListEntry.refreshTargets();
    assertSame(player, me.target);
    assertSame(moved, e.target);
  }

  @Test
  public void clearTargetClearsTheFirstMatchOnly() {
    ListEntry a = add(8);
    ListEntry b = add(8);
    // Only the first entry with id 8 is cleared; the second keeps its actor.
    ListEntry.clearTarget(8);
    assertNull(a.target);
    assertSame(other, b.target);
  }

  @Test
  public void slotTableSizesByTypeAndVertexNarrowsToShort() {
    int[] sizes = {8, 18, 10, 2};
    for (int t = 0; t < 4; t++) {
      assertEquals(sizes[t], new SlotTable(t).slots.length);
    }
    assertNull(new SlotTable(4).slots);
    // 40000 becomes -25536 and -40000 becomes 25536 when cut to short; 7 fits and stays 7.
    Vertex v = new Vertex(40000, -40000, 7);
    assertEquals("-25536 25536 7", v.x + " " + v.y + " " + v.z);
  }
}
