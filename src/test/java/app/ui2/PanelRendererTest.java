/*
 * Records the GraphicsContext calls of the ui2 PanelRenderer for the equipped softkey slots, the
 * header bar, caption and labeled frames, boxes and fills, and checks its palette reset.
 * Screen.highDetail switches between plain labels and button images with SoftKeyBar.selectedIndex
 * highlighted. The is helper clears the recorded calls after each check, so one test can assert
 * several steps in a row.
 */
package app.ui2;

import static app.ui2.PanelRenderer.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class PanelRendererTest {
  GraphicsContext g;

  @Before
  public void setUp() {
    cinitclone();
    Screen.highDetail = false;
    Screen.width = 240;
    Screen.height = 320;
    Screen.rightX = 120;
    Screen.frameImages = new Image[] {new Image("corner"), new Image("top")};
    Screen.cornerWidth = 8;
    Screen.cornerHeight = 6;
    SoftKeyBar.height = 24;
    GameState.buttonImage = new Image("btn");
    GameState.buttonSelectedImage = new Image("sel");
    GameState.tabImage = new Image("tab");
    g = new GraphicsContext();
  }

  void is(String calls) {
    assertEquals(calls, g.calls.toString());
    // Clearing after each check makes the next assertion cover only the calls made since.
    g.calls.clear();
  }

  static SoftKey key(String label, String icon, int size) {
    SoftKey k = new SoftKey();
    k.label = label;
    k.icon = icon == null ? null : new Image(icon);
    k.width = k.height = size;
    return k;
  }

  @Test
  public void softKeysLowDetailDrawEmptyLabelArmorIcon() {
    drawEquippedSlots(g, key("", null, 0), null, key("Exit", "ic", 0));
    // In low detail an empty left label is still drawn (as an empty string at 5,301), and a right
    // key with an icon draws the icon at 235,309.
    is("[drawString  5 301 0, drawImage ic 235 309 10]");
    drawEquippedSlots(g, null, key("OK", null, 0), key("Exit", null, 0));
    is("[drawString OK 120 301 2, drawString Exit 235 301 1]");
  }

  @Test
  public void softKeysHighDetailSkipNullAndEmptySizedSelfDraw() {
    Screen.highDetail = true;
    SoftKeyBar.selectedIndex = 0;
    drawEquippedSlots(g, key("A", null, 0), key("", null, 0), key("C", "ic", 5));
    // In high detail an empty center label is skipped, and a key with an icon and a size draws the
    // icon at its own x and y, which are 0 here.
    is("[drawImage sel 1 297 0, drawString A 35 303 2, drawImage ic 0 0 0]");
    SoftKeyBar.selectedIndex = 1;
    drawEquippedSlots(g, null, key("B", null, 0), key("C", null, 0));
    is("[drawImage sel 85 297 0, drawString B 120 303 2, drawImage btn 169 297 0, drawString C 205 303 2]");
    SoftKeyBar.selectedIndex = 2;
    drawEquippedSlots(g, key("A", null, 0), key("B", null, 0), key("C", null, 0));
    is("[drawImage btn 1 297 0, drawString A 35 303 2, drawImage btn 85 297 0, drawString B 120 303 2, "
        + "drawImage sel 169 297 0, drawString C 205 303 2]");
  }

  @Test
  public void headerBarInLowDetailOnly() {
    drawHeaderBar(g);
    is("[setColor 0, fillRect 0 296 240 25, setColor 8947848, fillRect 0 297 240 1]");
    Screen.highDetail = true;
    drawHeaderBar(g);
    is("[]");
  }

  @Test
  public void captionBoxClipsLabeledFrameDoesNotTilesFollowWidth() {
    drawCaptionBox(g, true, 10, 20, 116, 30, 15, 25, "Hi");
    // Width 116: the right tile at 10 + 116 - 29 = 97, one at 68, then (116 - 58) / 29 = 2 middles
    // at 39 and 68; the clip is 13, 21, 116-4, 26.
    is("[setColor 0, drawRegion tab 0 81 29 27 0 10 20 0, drawRegion tab 0 135 29 27 0 97 20 0, "
        + "drawRegion tab 0 108 29 27 0 68 20 0, drawRegion tab 0 108 29 27 0 39 20 0, "
        + "drawRegion tab 0 108 29 27 0 68 20 0, clipRect 13 21 112 26, drawString Hi 15 25 0]");
    drawLabeledFrame(g, false, 0, 0, 86, 5, 6, "T");
    // Width 86 at 0,0: the right tile at 57, one at 28 and no middles; the label is drawn without
    // a clip.
    is("[setColor 0, drawRegion tab 0 0 29 27 0 0 0 0, drawRegion tab 0 54 29 27 0 57 0 0, "
        + "drawRegion tab 0 27 29 27 0 28 0 0, drawString T 5 6 0]");
  }

  @Test
  public void multilineBoxCentresOneLinePerFontHeight() {
    drawMultilineBox(g, 10, 10, 50, 40, new String[] {"a", "b"});
    is("[setColor 6562304, fillRect 10 10 50 40, setColor 0, drawRect 8 8 53 43, setColor 13948116, "
        + "drawRect 9 9 51 41, setColor 5720393, drawRect 10 10 49 39, drawString a 35 18 2, drawString b 35 30 2]");
  }

  @Test
  public void beveledBoxIsBorderedBoxAfterAFill() {
    Screen.highDetail = true;
    // Corners at x-4 = 6 and x+w+4 = 64, at y-3 = 17 and y+h+3 = 63, and the top piece at x+w/2 =
    // 35, y-4 = 16.
    String border = "setColor 0, drawRect 8 18 53 43, setColor 13948116, drawRect 9 19 51 41, setColor 5720393, "
        + "drawRect 10 20 49 39, drawImage corner 6 17 20, drawRegion corner 0 0 8 6 2 64 17 24, "
        + "drawRegion corner 0 0 8 6 1 6 63 36, drawRegion corner 0 0 8 6 3 64 63 40, drawImage top 35 16 17]";
    drawBorderedBox(10, 20, 50, 40, g);
    is("[" + border);
    drawBeveledBox(10, 20, 50, 40, g);
    is("[setColor 6562304, fillRect 10 20 50 40, " + border);
  }

  static String palette() {
    return colorFrameOuter + " " + colorFrameInner + " " + colorPanelShadow + " " + colorHighlight + " "
        + colorWhite + " " + titleHeight;
  }

  @Test
  public void paletteResetAndFills() {
    // clears zeroes all six values, title height included, and cinitclone brings back the same
    // numbers as in the ui renderer.
    clears();
    assertEquals("0 0 0 0 0 0", palette());
    cinitclone();
    assertEquals("6562304 9581056 3937280 15224576 16777215 24", palette());
    fillOuterRect(1, 2, 3, 4, g);
    fillInnerRect(5, 6, 7, 8, g);
    is("[setColor 6562304, fillRect 1 2 3 4, setColor 9581056, fillRect 5 6 7 8]");
  }
}
