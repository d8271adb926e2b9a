/*
 * Checks the constructors and shared-model helpers of ItemEntry, the slot counts of SlotBank and
 * how Coordinate narrows its values. Each test starts from TaskStubs.reset with the local player's
 * id set to 5, so entries for id 5 resolve to that player.
 */
package app.task;

import static app.task.TaskStubs.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class EntriesTest {

   private Player me;

   @Before
   public void setUp() {
      me = reset();
      me.id = 5;
   }

   @Test
   public void itemEntryTypesPickTheirAnimation() {
      // Types 0 to 6 map to fixed animation ids and type 7 gives 0; both constructor forms are
      // checked against the same table.
      int[] anims = { 647, 1182, 1181, 643, 645, 676, 1119, 0 };
      for(int type = 0; type < anims.length; ++type) {
         assertEquals(anims[type], new ItemEntry((byte)type, 3, "a", 9).animId);
         assertEquals(anims[type], new ItemEntry(99, (byte)type, "b", true).animId);
      }
   }

   @Test
   public void itemEntryModelsLocalByReferenceOthersLookedUp() {
      Player other = player(7);
      GameCanvas.chars.addElement(other);
      // A second player with id 5 sits in chars, yet the id-5 entry must still point at Player.me
      // itself, so the local player is never looked up in the list.
      GameCanvas.chars.addElement(player(5));
      ItemEntry mine = new ItemEntry(5, (byte)0, "me", false);
      ItemEntry his = new ItemEntry(7, (byte)0, "him", false);
      ItemEntry again = new ItemEntry(7, (byte)0, "him", false);
      assertSame(me, mine.cachedModel);
      assertSame(other, his.cachedModel);
      Resources.itemEntries.addElement(mine);
      Resources.itemEntries.addElement(his);
      Resources.itemEntries.addElement(again);
      GameCanvas.chars.removeElement(other);
      Player back = player(7);
      GameCanvas.chars.addElement(back);
      // After the id-7 player is replaced in chars, refreshModels points the id-7 entries at the
      // new object while the local entry keeps its reference.
      ItemEntry.refreshModels();
      assertSame(me, mine.cachedModel);
      assertSame(back, his.cachedModel);
      // clearModel nulls only the first entry whose id matches, so the second id-7 entry keeps its
      // model.
      ItemEntry.clearModel(7);
      assertNull(his.cachedModel);
      assertSame(back, again.cachedModel);
   }

   @Test
   public void slotBankSizesByTypeAndCoordinateNarrowsToShort() {
      int[] sizes = { 8, 18, 10, 2 };
      for(int type = 0; type < sizes.length; ++type) {
         assertEquals(sizes[type], new SlotBank(type).slots.length);
      }
      assertNull(new SlotBank(4).slots);
      // Each value is cut to a 16-bit short: 40000 - 65536 = -25536, -40000 + 65536 = 25536 and
      // 70000 - 65536 = 4464.
      Coordinate c = new Coordinate(40000, -40000, 70000);
      assertEquals(-25536, c.xPos);
      assertEquals(25536, c.yPos);
      assertEquals(4464, c.depth);
   }
}
