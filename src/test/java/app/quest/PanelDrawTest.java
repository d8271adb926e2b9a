/*
 * Checks PanelDraw against the exact calls a recording Graphics keeps, in both classic and modern
 * mode. setUp resets the mode, the 8 by 9 sprite size, the active slot and the images, then calls
 * cinitclone so that the colours and bar position changed by clears come back. The tests cover
 * soft keys, the bottom bar and palette, titled frames, message boxes and panel outlines.
 */
package app.quest;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;

public class PanelDrawTest {
    private Graphics g;
    private final Image img = new Image("img");

    @Before
    public void setUp() {
        g = new Graphics();
        Client.modern = false;
        Client.sprites = new Image[]{new Image("corner"), new Image("title")};
        Client.spriteWidth = 8;
        Client.spriteHeight = 9;
        Layout.activeSlot = 0;
        Resources.activeSlotIcon = new Image("on");
        Resources.inactiveSlotIcon = new Image("off");
        Resources.frameSprites = new Image("tabs");
        PanelDraw.cinitclone();
    }

    /**
     * Places every icon at 3,4. In modern mode, an icon drawn with its own image appears at that
     * position.
     */
    private static Icon icon(String label, Image image, int index, int count) {
        Icon icon = new Icon();
        icon.label = label;
        icon.image = image;
        icon.imageIndex = index;
        icon.imageCount = count;
        icon.x = 3;
        icon.y = 4;
        return icon;
    }

    private void assertCalls(String... calls) {
        assertEquals(Arrays.asList(calls), g.calls);
        g.calls.removeAllElements();
    }

    @Test
    public void classicSoftKeysDrawLabelsAndTheRightImage() {
        // In classic mode, the left label is drawn at 5 301. A right key with an image draws the
        // image at 235 309 instead of its label, and one without an image draws the label at 235
        // 301. The centre label is drawn at 120 even when it is empty.
        PanelDraw.drawEquipSlots(g, icon("OK", null, 0, 0), null, icon("Back", img, 0, 0));
        PanelDraw.drawEquipSlots(g, null, icon("", null, 0, 0), icon("Back", null, 0, 0));
        assertCalls("drawString OK 5 301 0", "drawSprite img 235 309 10",
                "drawString  120 301 2", "drawString Back 235 301 1");
    }

    @Test
    public void modernSoftKeysSkipEmptyLabelsAndMarkTheActiveSlot() {
        // With activeSlot 2, the left icon draws its own image at 3,4 and the empty centre label
        // is skipped. The right key gets the active slot icon at 169 297, with its label at 205
        // 303. In the next call, the left key gets the inactive icon at 1 297 and its label at 35
        // 303.
        Client.modern = true;
        Layout.activeSlot = 2;
        PanelDraw.drawEquipSlots(g, icon("OK", img, 1, 2), icon("", null, 0, 0), icon("Back", img, 1, 0));
        assertCalls("drawSprite img 3 4 0", "drawSprite on 169 297 0", "drawString Back 205 303 2");
        PanelDraw.drawEquipSlots(g, icon("OK", null, 0, 0), null, null);
        assertCalls("drawSprite off 1 297 0", "drawString OK 35 303 2");
    }

    @Test
    public void bottomBarOnlyInClassicAndShrinksAfterClears() {
        // The classic bar fills 0 296 240 25 and adds a one-pixel line at 297. After clears, the
        // bar moves to 320 and 321 and the frame fill uses colour 0. After cinitclone, the frame
        // and highlight colours return and the modern bar draws nothing.
        PanelDraw.drawBottomBar(g);
        assertCalls("setColor 0", "fillRect 0 296 240 25", "setColor 8947848", "fillRect 0 297 240 1");
        PanelDraw.clears();
        PanelDraw.drawBottomBar(g);
        PanelDraw.fillFrame(0, 0, 5, 5, g);
        assertCalls("setColor 0", "fillRect 0 320 240 1", "setColor 8947848", "fillRect 0 321 240 1",
                "setColor 0", "fillRect 0 0 5 5");
        PanelDraw.cinitclone();
        PanelDraw.fillFrame(0, 0, 5, 5, g);
        PanelDraw.fillHighlight(0, 0, 5, 5, g);
        Client.modern = true;
        PanelDraw.drawBottomBar(g);
        assertCalls("setColor 6562304", "fillRect 0 0 5 5", "setColor 9581056", "fillRect 0 0 5 5");
    }

    @Test
    public void titledFramesTileTheWidthAndOnlyTheFullOneClips() {
        // For width 150 at x 10, the caps land at 10 and 131 (10 + 150 - 29). Middle tiles are
        // drawn at 102 and then from 39 in steps of 29. The clip is 13 21 146 36: x + 3, y + 1, w
        // - 4 and h - 4.
        PanelDraw.drawTitledFrame(g, false, 10, 20, 150, 40, 15, 30, "Bag");
        assertCalls("setColor 0", "drawSpriteRegion tabs 0 0 29 27 0 10 20 0",
                "drawSpriteRegion tabs 0 54 29 27 0 131 20 0", "drawSpriteRegion tabs 0 27 29 27 0 102 20 0",
                "drawSpriteRegion tabs 0 27 29 27 0 39 20 0", "drawSpriteRegion tabs 0 27 29 27 0 68 20 0",
                "drawSpriteRegion tabs 0 27 29 27 0 97 20 0", "clipRect 13 21 146 36", "drawString Bag 15 30 0");
        // The lite form with the selected flag uses tile rows 81, 135 and 108, draws caps at 10
        // and 41, and sets no clip.
        PanelDraw.drawTitledFrameLite(g, true, 10, 20, 60, 15, 30, "Map");
        assertCalls("setColor 0", "drawSpriteRegion tabs 0 81 29 27 0 10 20 0",
                "drawSpriteRegion tabs 0 135 29 27 0 41 20 0", "drawSpriteRegion tabs 0 108 29 27 0 12 20 0",
                "drawString Map 15 30 0");
    }

    @Test
    public void messageBoxCentresLinesFromOneLineAboveY20() {
        // The box is filled, then outlined three times, inset from x - 2 to x. Lines are centred
        // at 10 + 100 / 2 = 60, with the first at y 58 and the next 12 lower.
        PanelDraw.drawMessageBox(g, 10, 50, 100, 40, new String[]{"a", "b"});
        assertCalls("setColor 6562304", "fillRect 10 50 100 40", "setColor 0", "drawRect 8 48 103 43",
                "setColor 13948116", "drawRect 9 49 101 41", "setColor 5720393", "drawRect 10 50 99 39",
                "drawString a 60 58 2", "drawString b 60 70 2");
    }

    @Test
    public void modernPanelsAddCornersAndOnlyDrawPanelFills() {
        // Modern outlines add four corner sprites, 4 px left and right and 3 px above and below,
        // plus the title sprite centred at x 60. drawPanel draws the same calls with a fill as the
        // second, making 13 in all.
        Client.modern = true;
        PanelDraw.drawPanelOutline(10, 50, 100, 40, g);
        assertCalls("setColor 0", "drawRect 8 48 103 43", "setColor 13948116", "drawRect 9 49 101 41",
                "setColor 5720393", "drawRect 10 50 99 39", "drawSprite corner 6 47 20",
                "drawSpriteRegion corner 0 0 8 9 2 114 47 24", "drawSpriteRegion corner 0 0 8 9 1 6 93 36",
                "drawSpriteRegion corner 0 0 8 9 3 114 93 40", "drawSprite title 60 46 17");
        PanelDraw.drawPanel(10, 50, 100, 40, g);
        assertEquals(13, g.calls.size());
        assertEquals("fillRect 10 50 100 40", g.calls.elementAt(1));
    }
}
