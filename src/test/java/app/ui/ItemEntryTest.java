/*
 * Checks the two ItemEntry constructors of the ui package, their icon-to-sprite table, and how
 * refreshModels and clearModel bind entries to DefCache objects. The entity-id form resolves an id
 * equal to DefCache.shared's id to that shared object and looks other ids up in Resources.defs, so
 * setUp clears both lists and sets up the shared and id-4 caches.
 */
package app.ui;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class ItemEntryTest {

	private DefCache d4;

	@Before
	public void setUp() {
		Resources.items.removeAllElements();
		Resources.defs.removeAllElements();
		DefCache.shared = def(9);
		d4 = def(4);
	}

	private static DefCache def(int id) {
		DefCache def = new DefCache();
		def.id = id;
		return def;
	}

	@Test
	public void twoForms() {
		ItemEntry a = new ItemEntry((byte) 7, 55, "Kiem", 2);
		// The byte-first form leaves the sprite at 0 for type 7, the entity id at 0 and the model
		// null; its other fields come straight from the arguments.
		assertEquals("0 55 Kiem 2 0 null", a.spriteId + " " + a.groupIndex + " " + a.label + " " + a.count + " " + a.entityId + " " + a.model);
		Resources.defs.addElement(d4);
		ItemEntry s = new ItemEntry(9, (byte) 7, "s", true);
		ItemEntry l = new ItemEntry(4, (byte) 0, "l", false);
		// Id 9 matches DefCache.shared, so that object is used without a lookup; id 4 is found in
		// defs.
		assertSame(DefCache.shared, s.model);
		assertSame(d4, l.model);
		assertTrue(s.showName);
	}

	@Test
	public void iconsToSprites() {
		int[] ids = {647, 1182, 1181, 643, 645, 676, 1119};
		for (byte i = 0; i < 7; i++) {
			assertEquals(ids[i], new ItemEntry(i, 0, "", 0).spriteId);
			assertEquals(ids[i], new ItemEntry(1, i, "", false).spriteId);
		}
	}

	@Test
	public void refreshAndClear() {
		ItemEntry s = new ItemEntry(9, (byte) 0, "s", false);
		ItemEntry a = new ItemEntry(4, (byte) 0, "a", false);
		ItemEntry b = new ItemEntry(4, (byte) 0, "b", false);
		Resources.items.addElement(s);
		Resources.items.addElement(a);
		Resources.items.addElement(b);
		// defs holds its own id-9 cache, yet refreshModels still binds id 9 to DefCache.shared.
		Resources.defs.addElement(def(9));
		Resources.defs.addElement(d4);
		ItemEntry.refreshModels();
		assertSame(DefCache.shared, s.model);
		assertSame(d4, a.model);
		// Only the first entry with id 4 loses its model; the second one keeps d4.
		ItemEntry.clearModel(4);
		assertNull(a.model);
		assertSame(d4, b.model);
	}
}
