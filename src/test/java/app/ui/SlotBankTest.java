/*
 * Checks the slot count SlotBank gives each type and how Coord3 narrows its coordinates to short.
 */
package app.ui;

import static org.junit.Assert.*;

import org.junit.Test;

public class SlotBankTest {

	@Test
	public void sizeByType() {
		int[] sizes = {8, 18, 10, 2};
		for (int type = 0; type < 4; type++) {
			SlotEntry[] slots = new SlotBank(type).slots;
			assertEquals(sizes[type], slots.length);
			// The last slot is still null, so the array starts out empty.
			assertNull(slots[sizes[type] - 1]);
		}
		// Type 4 has no size, so slots stays null.
		assertNull(new SlotBank(4).slots);
	}

	@Test
	public void coord3NarrowsToShort() {
		Coord3 c = new Coord3(40000, -40000, 70000);
		// 40000 and -40000 wrap by 65536 to -25536 and 25536, 70000 becomes 4464, and kind and
		// flags stay 0.
		assertEquals("-25536 25536 4464 0 0", c.originX + " " + c.originY + " " + c.depth + " " + c.kind + " " + c.flags);
	}
}
