/*
 * Records the Graphics calls UiPainter makes and compares them as one string for softkeys, the
 * header bar, labeled frames, text boxes and panels. Client.styledUi switches between the plain
 * and styled layouts, and the palette can be emptied with clears and restored with cinitclone.
 * Positions follow from the 240 by 320 screen and 24-pixel bar set by TaskStubs.reset.
 */
package app.task;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class UiPainterTest {

   private Graphics g;

   @Before
   public void setUp() {
      TaskStubs.reset();
      g = new Graphics();
   }

   private static Icon icon(String label) {
      Icon icon = new Icon();
      icon.label = label;
      return icon;
   }

   // The four tiles of a frame at x 10, y 20, 87 wide, from sprite row sy on.
   private static String tiles(int sy) {
      // For width 87 the right tile sits at 10 + 87 - 29 = 68, one tile at 68 - 29 = 39, and (87 -
      // 58) / 29 = 1 middle tile at 39; the right tile reads row sy+54 and the others sy+27.
      return "drawRegion tabs 0 " + sy + " 29 27 0 10 20 0, drawRegion tabs 0 " + (sy + 54) + " 29 27 0 68 20 0, "
            + "drawRegion tabs 0 " + (sy + 27) + " 29 27 0 39 20 0, drawRegion tabs 0 " + (sy + 27) + " 29 27 0 39 20 0";
   }

   @Test
   public void softKeysPlainAndStyled() {
      Icon right = icon("Back");
      UiPainter.drawQuickSlots(g, icon("Menu"), null, right);
      right.image = new Image("x");
      UiPainter.drawQuickSlots(g, null, icon("Chon"), right);
      // Plain layout: left label at x 5 anchor 0, right at 235 anchor 1, center at 120 anchor 2,
      // all at y 301; an image on the right key replaces its label at 235,309.
      assertEquals("[drawString Menu 5 301 0, drawString Back 235 301 1, drawString Chon 120 301 2, drawImage x 235 309 10]",
            g.calls.toString());
      g.calls.removeAllElements();
      Client.styledUi = true;
      right.width = right.height = 10;
      right.x = 4;
      right.y = 5;
      UiPainter.drawQuickSlots(g, icon("Menu"), icon(""), right);
      Layout.selectedSoftkey = 2;
      UiPainter.drawQuickSlots(g, null, icon("OK"), icon("Back"));
      // Styled layout draws a button at x 1, 85 and 169 (y 297) and the label centered at 35, 120
      // and 205; the selected index gets the sel image, an empty label is skipped and a key with a
      // size draws its image at its own x and y.
      assertEquals("[drawImage sel 1 297 0, drawString Menu 35 303 2, drawImage x 4 5 0, drawImage btn 85 297 0, "
            + "drawString OK 120 303 2, drawImage sel 169 297 0, drawString Back 205 303 2]", g.calls.toString());
   }

   @Test
   public void headerBarAndPaletteReset() {
      UiPainter.drawHeaderBar(g);
      UiPainter.fillPanel(1, 2, 3, 4, g);
      UiPainter.clears();
      UiPainter.drawHeaderBar(g);
      UiPainter.fillAlt(1, 2, 3, 4, g);
      UiPainter.cinitclone();
      UiPainter.fillAlt(1, 2, 3, 4, g);
      Client.styledUi = true;
      UiPainter.drawHeaderBar(g);
      // After clears the header sits at y 320 and both fills use color 0, showing that the bar
      // height and colors come from the palette; cinitclone restores them, and the styled layout
      // draws no header.
      assertEquals("[setColor 0, fillRect 0 296 240 25, setColor 8947848, fillRect 0 297 240 1, setColor 6562304, "
            + "fillRect 1 2 3 4, setColor 0, fillRect 0 320 240 1, setColor 8947848, fillRect 0 321 240 1, setColor 0, "
            + "fillRect 1 2 3 4, setColor 9581056, fillRect 1 2 3 4]", g.calls.toString());
   }

   @Test
   public void labeledFramesTileAndOnlyTheFirstClips() {
      UiPainter.drawLabeledFrame(g, true, 10, 20, 87, 30, 15, 25, "Tab");
      UiPainter.drawLabeledFrame(g, false, 10, 20, 87, 30, 15, 25, "Tab");
      UiPainter.drawLabeledFrameUnclipped(g, true, 10, 20, 87, 15, 25, "Bag");
      UiPainter.drawLabeledFrameUnclipped(g, false, 10, 20, 87, 15, 25, "Bag");
      // Selected frames use sprite row 81 and unselected ones row 0; the clipped form sets a clip
      // of x+3, y+1, width-4, 26 before the label, while the unclipped form draws the label
      // straight after the tiles.
      assertEquals("[setColor 0, " + tiles(81) + ", setClip 13 21 83 26, drawString Tab 15 25 0, setColor 0, " + tiles(0)
            + ", setClip 13 21 83 26, drawString Tab 15 25 0, setColor 0, " + tiles(81) + ", drawString Bag 15 25 0, "
            + "setColor 0, " + tiles(0) + ", drawString Bag 15 25 0]", g.calls.toString());
   }

   @Test
   public void textBoxAndPanels() {
      // The three nested rectangles step inward: x-2,y-2 with w+3,h+3, then x-1,y-1 with w+1,h+1,
      // then x,y with w-1,h-1.
      String frame = "setColor 0, drawRect 8 18 103 53, setColor 13948116, drawRect 9 19 101 51, "
            + "setColor 5720393, drawRect 10 20 99 49";
      // Corners sit at x-4 and x+w+4, and at y-3 and y+h+3; the top piece is centered at x+w/2 =
      // 60, y-4 = 16.
      String corners = ", drawImage corner 6 17 20, drawRegion corner 0 0 8 6 2 114 17 24, "
            + "drawRegion corner 0 0 8 6 1 6 73 36, drawRegion corner 0 0 8 6 3 114 73 40, drawImage top 60 16 17";
      UiPainter.drawTextLines(g, 10, 20, 100, 50, new String[] { "a", "b" });
      Client.styledUi = true;
      UiPainter.drawTextLines(g, 10, 20, 100, 50, new String[0]);
      UiPainter.drawPanelFrame(10, 20, 100, 50, g);
      // Lines are centered at x+w/2 = 60, starting at y+8 = 28 and stepping 12; the styled text
      // box adds corners, and drawPanelFrame draws frame and corners without the fill.
      assertEquals("[setColor 6562304, fillRect 10 20 100 50, " + frame + ", drawString a 60 28 2, drawString b 60 40 2, "
            + "setColor 6562304, fillRect 10 20 100 50, " + frame + corners + ", " + frame + corners + "]", g.calls.toString());
   }
}
