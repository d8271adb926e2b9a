/*
 * Checks app.render's PanelDraw and ListEntry against the call lists a recording Graphics keeps,
 * comparing them in Vector toString form. setUp resets the screen size, the skin flag, the key and
 * frame images and the palette through cinitclone. It also registers player 5 and entity 7. The
 * tests cover key bars with the skin on and off, banners, message boxes, panels, palette reset,
 * ListEntry icon ids and targets, and SlotGroup and Coord.
 */
package app.render;

import static org.junit.Assert.*;
import org.junit.Before;
import org.junit.Test;

public class RenderTest {
    private Graphics g;
    private Entity player;
    private Entity other;

    @Before
    public void setUp() {
        g = new Graphics();
        GameState.skinEnabled = false;
        GameState.screenWidth = 240;
        GameState.screenHeight = 320;
        GameState.centerX = 120;
        GameState.frameImages = new Image[] {new Image("frame"), new Image("top")};
        GameState.cornerWidth = 8;
        GameState.cornerHeight = 9;
        UiState.keyBarHeight = 24;
        UiState.selectedKey = 0;
        Assets.keyImage = new Image("key");
        Assets.keyPressedImage = new Image("keyOn");
        Assets.bannerTiles = new Image("tiles");
        PanelDraw.cinitclone();
        // The player and entity 7 are rebuilt each time, because refreshTargets and clearTarget
        // change the targets they point at.
        Entity.player = player = entity(5);
        Assets.entities.removeAllElements();
        Assets.entities.addElement(other = entity(7));
        Assets.entries.removeAllElements();
    }

    /**
     * Compares with the toString of the call vector, then clears it so each check covers only the
     * newest calls.
     */
    private void is(String calls) {
        assertEquals(calls, g.calls.toString());
        g.calls.clear();
    }

    private ItemIcon icon(String label, int size) {
        ItemIcon icon = new ItemIcon();
        icon.label = label;
        icon.image = new Image("icon");
        icon.width = icon.height = size;
        return icon;
    }

    private static Entity entity(int id) {
        Entity e = new Entity();
        e.id = id;
        return e;
    }

    @Test
    public void keyBarSkinOff() {
        ItemIcon right = icon("B", 0);
        PanelDraw.drawEquipSlots(g, null, icon("M", 0), right);
        is("[drawString M 120 301 2, drawImage icon 235 309 10]");
        right.image = null;
        PanelDraw.drawEquipSlots(g, icon("O", 0), null, right);
        is("[drawString O 5 301 0, drawString B 235 301 1]");
    }

    @Test
    public void keyBarSkinOnAndPressedKey() {
        GameState.skinEnabled = true;
        ItemIcon left = icon("O", 30);
        PanelDraw.drawEquipSlots(g, left, icon("", 30), null);
        is("[drawImage icon 0 0 0]");
        UiState.selectedKey = 1;
        PanelDraw.drawEquipSlots(g, icon("A", 0), icon("B", 0), icon("C", 0));
        is("[drawImage key 1 297 0, drawString A 35 303 2, drawImage keyOn 85 297 0, drawString B 120 303 2,"
            + " drawImage key 169 297 0, drawString C 205 303 2]");
    }

    @Test
    public void bottomBarOnlyWithSkinOff() {
        PanelDraw.drawBottomBar(g);
        is("[setColor 0, fillRect 0 296 240 25, setColor 8947848, fillRect 0 297 240 1]");
        GameState.skinEnabled = true;
        PanelDraw.drawBottomBar(g);
        is("[]");
    }

    @Test
    public void bannersAndTileCount() {
        String t = "drawRegion tiles 0 ";
        PanelDraw.drawBannerBox(g, true, 0, 0, 87, 30, 2, 3, "Hi");
        is("[setColor 0, " + t + "81 29 27 0 0 0 0, " + t + "135 29 27 0 58 0 0, " + t + "108 29 27 0 29 0 0, "
            + t + "108 29 27 0 29 0 0, setClip 3 1 83 26, drawString Hi 2 3 0]");
        PanelDraw.drawBanner(g, false, 0, 0, 86, 2, 3, "Ho");
        is("[setColor 0, " + t + "0 29 27 0 0 0 0, " + t + "54 29 27 0 57 0 0, " + t + "27 29 27 0 28 0 0, drawString Ho 2 3 0]");
    }

    @Test
    public void messageBox() {
        PanelDraw.drawMessageBox(g, 10, 20, 100, 50, new String[] {"a", "b"});
        is("[setColor 6562304, fillRect 10 20 100 50, setColor 0, drawRect 8 18 103 53, setColor 13948116,"
            + " drawRect 9 19 101 51, setColor 5720393, drawRect 10 20 99 49, drawString a 60 28 2, drawString b 60 40 2]");
    }

    @Test
    public void panels() {
        GameState.skinEnabled = true;
        PanelDraw.drawPanelFrame(0, 0, 50, 40, g);
        String r = ", setColor 0, drawRect -2 -2 53 43, setColor 13948116, drawRect -1 -1 51 41, setColor 5720393,"
            + " drawRect 0 0 49 39, drawImage frame -4 -3 20, drawRegion frame 0 0 8 9 2 54 -3 24,"
            + " drawRegion frame 0 0 8 9 1 -4 43 36, drawRegion frame 0 0 8 9 3 54 43 40, drawImage top 25 -4 17]";
        is("[setColor 6562304, fillRect 0 0 50 40" + r);
        PanelDraw.drawFrame(0, 0, 50, 40, g);
        is("[" + r.substring(2));
        PanelDraw.fillPanel(1, 2, 3, 4, g);
        PanelDraw.fillHighlight(5, 6, 7, 8, g);
        is("[setColor 6562304, fillRect 1 2 3 4, setColor 9581056, fillRect 5 6 7 8]");
    }

    @Test
    public void paletteReset() {
        PanelDraw.clears();
        PanelDraw.fillHighlight(0, 0, 1, 1, g);
        PanelDraw.drawBottomBar(g);
        is("[setColor 0, fillRect 0 0 1 1, setColor 0, fillRect 0 320 240 1, setColor 8947848, fillRect 0 321 240 1]");
        PanelDraw.cinitclone();
        PanelDraw.fillHighlight(0, 0, 1, 1, g);
        is("[setColor 9581056, fillRect 0 0 1 1]");
    }

    @Test
    public void iconTypesInBothForms() {
        int[] ids = {647, 1182, 1181, 643, 645, 676, 1119, 0};
        for(int t = 0; t < 8; ++t) {
            assertEquals(ids[t], new ListEntry((byte)t, 3, "x", 2).iconId);
            assertEquals(ids[t], new ListEntry(7, (byte)t, "x", false).iconId);
        }
    }

    @Test
    public void targetsResolvedAndRefreshed() {
        ListEntry mine = new ListEntry(5, (byte)0, "me", true);
        ListEntry theirs = new ListEntry(7, (byte)0, "him", false);
        assertSame(player, mine.target);
        assertSame(other, theirs.target);
        Assets.entries.addElement(mine);
        Assets.entries.addElement(theirs);
        Assets.entities.setElementAt(entity(5), 0);
        ListEntry.refreshTargets();
        assertSame(player, mine.target);
        assertNull(theirs.target);
    }

    @Test
    public void clearTargetFirstMatchOnly() {
        ListEntry first = new ListEntry(7, (byte)0, "a", false);
        ListEntry second = new ListEntry(7, (byte)0, "b", false);
        Assets.entries.addElement(first);
        Assets.entries.addElement(second);
        ListEntry.clearTarget(7);
        assertNull(first.target);
        assertSame(other, second.target);
    }

    @Test
    public void slotGroupsAndCoord() {
        int[] sizes = {8, 18, 10, 2};
        for(int t = 0; t < 4; ++t) {
            assertEquals(sizes[t], new SlotGroup(t).slots.length);
        }
        assertNull(new SlotGroup(4).slots);
        Coord c = new Coord(40000, -40000, 70000);
        assertEquals(-25536, c.posX);
        assertEquals(25536, c.posY);
        assertEquals(4464, c.depth);
    }
}
