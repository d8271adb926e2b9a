/*
 * Tests ItemEntry, which takes its animation id from a kind table and its model from
 * DefCache.player or Resources.players. The tests also cover refreshing and clearing models
 * through the entries registered in Resources.itemEntries, and two small value types: SlotTable
 * and Coord3. setUp rebuilds the local player, one other player and an empty entry list each time.
 */
package app.quest;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class ItemEntryTest {
    private DefCache local;
    private DefCache other;

    @Before
    public void setUp() {
        local = new DefCache();
        local.id = 1;
        DefCache.player = local;
        other = new DefCache();
        other.id = 7;
        Resources.players.removeAllElements();
        Resources.players.addElement(other);
        Resources.itemEntries.removeAllElements();
    }

    @Test
    public void kindsPickTheirIconAndUnknownKindsLeaveZero() {
        // Kinds 0 to 6 map to these ids, and kind 7 has no mapping, so it stays 0. The loop checks
        // both constructor forms. The form that takes the kind first leaves model null.
        short[] ids = {647, 1182, 1181, 643, 645, 676, 1119, 0};
        for (byte kind = 0; kind < ids.length; kind++) {
            ItemEntry entry = new ItemEntry(kind, 4, "x", 3);
            assertEquals(ids[kind], entry.animId);
            assertEquals(ids[kind], new ItemEntry(9, kind, "x", false).animId);
            assertNull(entry.model);
        }
    }

    @Test
    public void theLocalCharacterIsKeptByReferenceAndOthersAreLoaded() {
        // Id 1 is the local player, kept by reference. Id 7 is found in Resources.players. Id 8 is
        // absent, so its model is null.
        ItemEntry mine = new ItemEntry(1, (byte) 0, "me", false);
        ItemEntry theirs = new ItemEntry(7, (byte) 0, "them", true);
        assertSame(local, mine.model);
        assertSame(other, theirs.model);
        assertNull(new ItemEntry(8, (byte) 0, "gone", false).model);

        Resources.itemEntries.addElement(mine);
        Resources.itemEntries.addElement(theirs);
        DefCache reloaded = new DefCache();
        reloaded.id = 7;
        Resources.players.removeAllElements();
        Resources.players.addElement(reloaded);
        Resources.players.addElement(local);
        mine.model = null;
        // refreshModels reresolves the registered entries, so theirs picks up the new object with
        // id 7. mine stays null even though local is now in the players list.
        ItemEntry.refreshModels();
        assertNull(mine.model);
        assertSame(reloaded, theirs.model);
    }

    @Test
    public void clearModelClearsTheFirstMatchOnly() {
        ItemEntry first = new ItemEntry(7, (byte) 0, "a", false);
        ItemEntry second = new ItemEntry(7, (byte) 0, "b", false);
        Resources.itemEntries.addElement(first);
        Resources.itemEntries.addElement(second);
        // Only the first registered entry with id 7 loses its model.
        ItemEntry.clearModel(7);
        assertNull(first.model);
        assertSame(other, second.model);
    }

    @Test
    public void slotTablesBySizeAndCoordsNarrowToShort() {
        // Types 0 to 3 size the slot array, and type 4 leaves it null.
        int[] sizes = {8, 18, 10, 2};
        for (int type = 0; type < 4; type++) {
            assertEquals(sizes[type], new SlotTable(type).slots.length);
        }
        assertNull(new SlotTable(4).slots);
        // Values are narrowed to short by wrapping: 40000 - 65536 = -25536 and 70000 - 65536 =
        // 4464.
        Coord3 c = new Coord3(40000, -5, 70000);
        assertEquals(-25536, c.posX);
        assertEquals(-5, c.posY);
        assertEquals(4464, c.depth);
    }
}
