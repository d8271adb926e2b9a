/*
 * Records the Graphics calls of the ui PanelRenderer for softkey slots, the bottom bar, titled
 * bars, text boxes and panels, and checks how its palette resets. setUp calls cinitclone and fills
 * the shared sprites, so each test starts from the full palette in the non-compact layout.
 * Client.compact switches to button sprites with a highlighted active slot; outside compact mode
 * plain labels and icons are drawn.
 */
package app.ui;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class PanelRendererTest {

	private Graphics g;

	@Before
	public void setUp() {
		g = new Graphics();
		PanelRenderer.cinitclone();
		Client.compact = false;
		Client.sprites[0] = new Image("corner");
		Client.sprites[1] = new Image("title");
		Client.spriteWidth = 8;
		Client.spriteHeight = 9;
		Layout.activeSlot = 0;
		Resources.selectedSprite = new Image("sel");
		Resources.idleSprite = new Image("idle");
		Resources.panelSprite = new Image("panel");
	}

	private static Icon icon(String label, Image image, int size) {
		Icon icon = new Icon();
		icon.label = label;
		icon.image = image;
		icon.width = size;
		icon.height = size;
		// Every icon sits at 112,300, the position where a compact slot with a size draws its own
		// image.
		icon.x = 112;
		icon.y = 300;
		return icon;
	}

	@Test
	public void slotsPlain() {
		PanelRenderer.drawSlots(g, null, icon("OK", null, 0), icon("Back", new Image("back"), 0));
		PanelRenderer.drawSlots(g, icon("Menu", null, 0), null, icon("Back", null, 0));
		// Non-compact slots: a right icon with an image draws the image at 235,309 instead of the
		// label, and a null slot is skipped.
		assertEquals("[drawString OK 120 301 2, drawSprite back 235 309 10, drawString Menu 5 301 0, drawString Back 235 301 1]", g.calls.toString());
	}

	@Test
	public void slotsCompact() {
		Client.compact = true;
		Layout.activeSlot = 2;
		PanelRenderer.drawSlots(g, icon("", null, 0), icon("Chat", new Image("chat"), 16), icon("Back", null, 0));
		// In compact mode an empty label draws nothing, a center icon of size 16 draws its image
		// at its own position, and the right slot gets the sel sprite because activeSlot is 2.
		assertEquals("[drawSprite chat 112 300 0, drawSprite sel 169 297 0, drawString Back 205 303 2]", g.calls.toString());
	}

	@Test
	public void activeSlotGetsSelectedSprite() {
		Client.compact = true;
		Layout.activeSlot = 1;
		PanelRenderer.drawSlots(g, icon("Menu", null, 0), icon("OK", null, 0), null);
		// The active slot 1 gets sel and the others get idle; a null right slot draws nothing.
		assertEquals("[drawSprite idle 1 297 0, drawString Menu 35 303 2, drawSprite sel 85 297 0, drawString OK 120 303 2]", g.calls.toString());
	}

	@Test
	public void bottomBarOnlyOutsideCompact() {
		PanelRenderer.drawBottomBar(g);
		Client.compact = true;
		PanelRenderer.drawBottomBar(g);
		// Only the first call, made outside compact mode, draws: a black band from y 296 for 25
		// rows and a grey line at 297.
		assertEquals("[setColor 0, fillRect 0 296 240 25, setColor 8947848, fillRect 0 297 240 1]", g.calls.toString());
	}

	@Test
	public void titledBarTextClips() {
		// (150 - 58) / 29 = 3 middle tiles
		PanelRenderer.drawTitledBarText(g, true, 10, 20, 150, 30, 14, 24, "Title");
		// The right tile sits at 10 + 150 - 29 = 131 and one more at 102 before the middles at 39,
		// 68 and 97; the clip is x+3, y+1, width-4, 26.
		assertEquals("[setColor 0, drawSprite panel 0 81 29 27 0 10 20 0, drawSprite panel 0 135 29 27 0 131 20 0, drawSprite panel 0 108 29 27 0 102 20 0, drawSprite panel 0 108 29 27 0 39 20 0, drawSprite panel 0 108 29 27 0 68 20 0, drawSprite panel 0 108 29 27 0 97 20 0, setClip 13 21 146 26, drawString Title 14 24 0]", g.calls.toString());
	}

	@Test
	public void titledBarNoClip() {
		// (86 - 58) / 29 = 0 middle tiles
		PanelRenderer.drawTitledBar(g, false, 10, 20, 86, 14, 24, "Title");
		// The right tile is at 10 + 86 - 29 = 67 and the extra one at 38, and the unclipped form
		// draws the label straight away.
		assertEquals("[setColor 0, drawSprite panel 0 0 29 27 0 10 20 0, drawSprite panel 0 54 29 27 0 67 20 0, drawSprite panel 0 27 29 27 0 38 20 0, drawString Title 14 24 0]", g.calls.toString());
	}

	@Test
	public void textBox() {
		PanelRenderer.drawTextBox(g, 20, 100, 200, 60, new String[] {"a", "bc"});
		// The text is centered at 20 + 200/2 = 120, starting 8 below the top at 108 with 12 per
		// line.
		assertEquals("[setColor 6562304, fillRect 20 100 200 60, setColor 0, drawRect 18 98 203 63, setColor 13948116, drawRect 19 99 201 61, setColor 5720393, drawRect 20 100 199 59, drawString a 120 108 2, drawString bc 120 120 2]", g.calls.toString());
	}

	@Test
	public void panelsAndFills() {
		Client.compact = true;
		PanelRenderer.drawPanel(10, 20, 100, 50, g);
		Client.compact = false;
		PanelRenderer.drawPanelFrame(10, 20, 100, 50, g);
		PanelRenderer.fillFrame(1, 2, 3, 4, g);
		PanelRenderer.fillHighlight(1, 2, 3, 4, g);
		// drawPanel in compact mode fills and frames and then adds corners sized 8 by 9 from
		// Client.spriteWidth and spriteHeight; drawPanelFrame outside compact mode draws only the
		// three rectangles.
		assertEquals("[setColor 6562304, fillRect 10 20 100 50, setColor 0, drawRect 8 18 103 53, setColor 13948116, drawRect 9 19 101 51, setColor 5720393, drawRect 10 20 99 49, "
				+ "drawSprite corner 6 17 20, drawSprite corner 0 0 8 9 2 114 17 24, drawSprite corner 0 0 8 9 1 6 73 36, drawSprite corner 0 0 8 9 3 114 73 40, drawSprite title 60 16 17, "
				+ "setColor 0, drawRect 8 18 103 53, setColor 13948116, drawRect 9 19 101 51, setColor 5720393, drawRect 10 20 99 49, "
				+ "setColor 6562304, fillRect 1 2 3 4, setColor 9581056, fillRect 1 2 3 4]", g.calls.toString());
	}

	private static String palette() {
		// The six static palette values are joined with spaces so one assertion checks them all.
		return PanelRenderer.frameColor + " " + PanelRenderer.highlightColor + " " + PanelRenderer.shadowColor + " " + PanelRenderer.accentColor + " " + PanelRenderer.whiteColor + " " + PanelRenderer.bandHeight;
	}

	@Test
	public void paletteReset() {
		// clears zeroes every palette value, the band height included, and cinitclone restores all
		// six.
		PanelRenderer.clears();
		assertEquals("0 0 0 0 0 0", palette());
		PanelRenderer.cinitclone();
		assertEquals("6562304 9581056 3937280 15224576 16777215 24", palette());
	}
}
