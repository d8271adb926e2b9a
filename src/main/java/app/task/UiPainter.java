/*
 * Draws fixed UI chrome with static methods: three softkey slots along the bottom, a bottom strip,
 * tab-style frames tiled from a sprite sheet, and bordered panels with optional text. Theme colors
 * and the strip height live in shared static fields that cinitclone fills when the class loads and
 * clears zeroes, so every painter reads whatever values were set last. Most methods branch on
 * Client.styledUi, which switches between plain text and image-based buttons and corner ornaments.
 * Callers pass in the Graphics, and the methods change its color, and in one case its clip,
 * without restoring them.
 */
package app.task;

public final class UiPainter {

    /**
     * Fill color for drawPanel and fillPanel; like the other theme fields it is 0 until cinitclone
     * runs, and 0 again after clears.
     */
    public static int panelColor = 0;
    /**
     * Fill color used by fillAlt.
     */
    public static int highlightColor = 0;
    public static int shadowColor = 0;
    public static int accentColor = 0;
    public static int textColor = 0;
    /**
     * Height in pixels of the strip that drawHeaderBar paints at the bottom of the screen.
     */
    public static int headerHeight = 0;

    static {
        // Calls Static.regClass(32) and then loads the default theme, so the fields hold the
        // cinitclone values before any painter can run.
        Static.regClass(32);
        cinitclone();
    }

    /**
     * Draws up to three softkey slots, and a null Icon skips its slot. Plain mode draws only
     * labels, or the right icon's image. In styled mode each slot with a non-empty label either
     * paints itself, when its width and height are both positive, or gets a button image with a
     * label over it.
     */
    public static void drawQuickSlots(Graphics graphics,
                                      Icon left, Icon center, Icon right) {
        // Styled mode uses the styled font and moves text 3 pixels lower instead of 1; with
        // screenHeight 320 and softkeyBarHeight 20, styled labels land at y = 320 - 20 + 4 + 3 =
        // 307.
        Font font = Client.styledUi ? Font.styledFont : Font.plainFont;
        int nudge = Client.styledUi ? 3 : 1;

        if (!Client.styledUi) {
            if (left != null)
                font.drawString(graphics, left.label, 5, Client.screenHeight - Layout.softkeyBarHeight + 4 + nudge, 0);
            if (center != null)
                font.drawString(graphics, center.label, Client.centerX, Client.screenHeight - Layout.softkeyBarHeight + 4 + nudge, 2);
            if (right != null) {
                // An image on the right slot replaces its label and is drawn at 5 pixels from the
                // right edge and 11 above the bottom.
                if (right.image != null) {
                    graphics.drawImage(right.image, Client.screenWidth - 5, Client.screenHeight - 11, 10);
                } else {
                    font.drawString(graphics, right.label, Client.screenWidth - 5,
                            Client.screenHeight - Layout.softkeyBarHeight + 4 + nudge, 1);
                }
            }
        } else {
            // A label of zero width hides the whole slot, button image included.
            if (left != null && font.stringWidth(left.label) > 0) {
                if (left.width > 0 && left.height > 0) {
                    left.paint(graphics);
                } else {
                    // The selected button variant is chosen by comparing Layout.selectedSoftkey
                    // with the slot index: 0 for left, 1 for center, 2 for right.
                    if (Layout.selectedSoftkey == 0)
                        graphics.drawImage(Resources.selectedButtonImage, 1, Client.screenHeight - Layout.softkeyBarHeight + 1, 0);
                    else
                        graphics.drawImage(Resources.buttonImage, 1, Client.screenHeight - Layout.softkeyBarHeight + 1, 0);
                    // Each label x sits about 35 pixels right of its button's left edge: 1 gives
                    // 35, centerX - 35 gives centerX, and screenWidth - 71 gives screenWidth - 35.
                    font.drawString(graphics, left.label, 35,
                            Client.screenHeight - Layout.softkeyBarHeight + 4 + nudge, 2);
                }
            }

            if (center != null && font.stringWidth(center.label) > 0) {
                if (center.width > 0 && center.height > 0) {
                    center.paint(graphics);
                } else {
                    if (Layout.selectedSoftkey == 1) {
                        graphics.drawImage(Resources.selectedButtonImage, Client.centerX - 35,
                                Client.screenHeight - Layout.softkeyBarHeight + 1, 0);
                    } else {
                        graphics.drawImage(Resources.buttonImage, Client.centerX - 35,
                                Client.screenHeight - Layout.softkeyBarHeight + 1, 0);
                    }
                    font.drawString(graphics, center.label, Client.centerX,
                            Client.screenHeight - Layout.softkeyBarHeight + 4 + nudge, 2);
                }
            }

            if (right != null && font.stringWidth(right.label) > 0) {
                if (right.width > 0 && right.height > 0) {
                    right.paint(graphics);
                } else {
                    if (Layout.selectedSoftkey == 2) {
                        graphics.drawImage(Resources.selectedButtonImage, Client.screenWidth - 71,
                                Client.screenHeight - Layout.softkeyBarHeight + 1, 0);
                    } else {
                        graphics.drawImage(Resources.buttonImage, Client.screenWidth - 71,
                                Client.screenHeight - Layout.softkeyBarHeight + 1, 0);
                    }
                    font.drawString(graphics, right.label, Client.screenWidth - 35,
                            Client.screenHeight - Layout.softkeyBarHeight + 4 + nudge, 2);
                }
            }
        }
    }

    /**
     * Only plain mode draws anything. It draws a black strip headerHeight + 1 tall whose top is
     * headerHeight above the bottom, then a one-pixel gray line one row lower; with height 320 and
     * headerHeight 24 the strip starts at y 296 and the line is at y 297.
     */
    public static void drawHeaderBar(Graphics graphics) {
        if (!Client.styledUi) {
            graphics.setColor(0);
            graphics.fillRect(0, Client.screenHeight - headerHeight, Client.screenWidth, headerHeight + 1);
            graphics.setColor(8947848);
            graphics.fillRect(0, Client.screenHeight - (headerHeight - 1), Client.screenWidth, 1);
        }
    }

    /**
     * Builds a tab from 29 x 27 cells of Resources.tabSprites. The active look takes source rows
     * 81, 108 and 135 as left cap, middle and right cap, and the inactive look takes rows 0, 27
     * and 54.
     */
    public static void drawLabeledFrame(Graphics graphics, boolean active,
                                        int x, int y, int w, int h,
                                        int cx, int cy, String label) {
        graphics.setColor(0);

        if (active) {
            graphics.drawRegion(Resources.tabSprites, 0, 81, 29, 27, 0, x, y, 0);
            graphics.drawRegion(Resources.tabSprites, 0, 135, 29, 27, 0, x + w - 29, y, 0);
            // One middle cell is placed just before the right cap, so the gap is covered even when
            // w - 58 is not a multiple of 29. With w = 100 the loop draws one cell at x + 29 and
            // this one spans x + 42 to x + 71. Widths under 58 make the two caps overlap.
            graphics.drawRegion(Resources.tabSprites, 0, 108, 29, 27, 0, x + w - 58, y, 0);
            for (int i = 0; i < (w - 58) / 29; i++)
                graphics.drawRegion(Resources.tabSprites, 0, 108, 29, 27, 0, x + 29 + i * 29, y, 0);
        } else {
            graphics.drawRegion(Resources.tabSprites, 0, 0, 29, 27, 0, x, y, 0);
            graphics.drawRegion(Resources.tabSprites, 0, 54, 29, 27, 0, x + w - 29, y, 0);
            graphics.drawRegion(Resources.tabSprites, 0, 27, 29, 27, 0, x + w - 58, y, 0);
            for (int i = 0; i < (w - 58) / 29; i++)
                graphics.drawRegion(Resources.tabSprites, 0, 27, 29, 27, 0, x + 29 + i * 29, y, 0);
        }

        // The clip trims the label to the inside of the frame and stays set after return, so the
        // caller must reset it before drawing anywhere else.
        graphics.setClip(x + 3, y + 1, w - 4, h - 4);
        Font.plainFont.drawString(graphics, label, cx, cy, 0);
    }

    /**
     * Uses the same tiling as drawLabeledFrame but draws the label without setting a clip, so long
     * text can run past the frame.
     */
    public static void drawLabeledFrameUnclipped(Graphics graphics, boolean active,
                                                 int x, int y, int w, int cx, int cy, String label) {
        graphics.setColor(0);

        if (active) {
            graphics.drawRegion(Resources.tabSprites, 0, 81, 29, 27, 0, x, y, 0);
            graphics.drawRegion(Resources.tabSprites, 0, 135, 29, 27, 0, x + w - 29, y, 0);
            graphics.drawRegion(Resources.tabSprites, 0, 108, 29, 27, 0, x + w - 58, y, 0);
            for (int i = 0; i < (w - 58) / 29; i++)
                graphics.drawRegion(Resources.tabSprites, 0, 108, 29, 27, 0, x + 29 + i * 29, y, 0);
        } else {
            graphics.drawRegion(Resources.tabSprites, 0, 0, 29, 27, 0, x, y, 0);
            graphics.drawRegion(Resources.tabSprites, 0, 54, 29, 27, 0, x + w - 29, y, 0);
            graphics.drawRegion(Resources.tabSprites, 0, 27, 29, 27, 0, x + w - 58, y, 0);
            for (int i = 0; i < (w - 58) / 29; i++)
                graphics.drawRegion(Resources.tabSprites, 0, 27, 29, 27, 0, x + 29 + i * 29, y, 0);
        }

        Font.plainFont.drawString(graphics, label, cx, cy, 0);
    }

    /**
     * Fills a panel, then draws each string on x + w / 2, one line height apart. The first line's
     * y is y + 20 minus one line height, so with lineHeight 12 the lines go at y + 8, y + 20 and y
     * + 32. Nothing keeps the lines inside h.
     */
    public static void drawTextLines(Graphics graphics, int x, int y, int w, int h,
                                     String[] lines) {
        drawPanel(x, y, w, h, graphics);
        int curY = y + 20 - Font.plainFont.lineHeight();
        for (int i = 0; i < lines.length; i++) {
            Font.plainFont.drawString(graphics, lines[i], x + w / 2, curY, 2);
            curY += Font.plainFont.lineHeight();
        }
    }

    /**
     * Fills the rectangle with panelColor, then draws three nested outlines: black two pixels out,
     * light gray one pixel out, and a dark one on the rectangle's own edge.
     */
    public static void drawPanel(int x, int y, int w, int h, Graphics graphics) {
        graphics.setColor(panelColor);
        graphics.fillRect(x, y, w, h);
        graphics.setColor(0);
        graphics.drawRect(x - 2, y - 2, w + 3, h + 3);
        graphics.setColor(13948116);
        graphics.drawRect(x - 1, y - 1, w + 1, h + 1);
        graphics.setColor(5720393);
        graphics.drawRect(x, y, w - 1, h - 1);

        // Styled mode adds corner ornaments: cornerImages[0] at the top-left, the same image drawn
        // with transform codes 2, 1 and 3 at the other three corners, and cornerImages[1] centered
        // on the top edge.
        if (Client.styledUi) {
            graphics.drawImage(Client.cornerImages[0], x - 4, y - 3, 20);
            graphics.drawRegion(Client.cornerImages[0], 0, 0, Client.cornerWidth, Client.cornerHeight, 2,
                    x + w + 4, y - 3, Palette.anchorTopRight);
            graphics.drawRegion(Client.cornerImages[0], 0, 0, Client.cornerWidth, Client.cornerHeight, 1,
                    x - 4, y + h + 3, Palette.anchorBottomLeft);
            graphics.drawRegion(Client.cornerImages[0], 0, 0, Client.cornerWidth, Client.cornerHeight, 3,
                    x + w + 4, y + h + 3, Palette.anchorBottomRight);
            graphics.drawImage(Client.cornerImages[1], x + w / 2, y - 4, Palette.anchorTopCenter);
        }
    }

    /**
     * Draws the same outlines and ornaments as drawPanel without the fill, so whatever is already
     * inside the rectangle stays visible.
     */
    public static void drawPanelFrame(int x, int y, int w, int h, Graphics graphics) {
        graphics.setColor(0);
        graphics.drawRect(x - 2, y - 2, w + 3, h + 3);
        graphics.setColor(13948116);
        graphics.drawRect(x - 1, y - 1, w + 1, h + 1);
        graphics.setColor(5720393);
        graphics.drawRect(x, y, w - 1, h - 1);

        if (Client.styledUi) {
            graphics.drawImage(Client.cornerImages[0], x - 4, y - 3, 20);
            graphics.drawRegion(Client.cornerImages[0], 0, 0, Client.cornerWidth, Client.cornerHeight, 2,
                    x + w + 4, y - 3, Palette.anchorTopRight);
            graphics.drawRegion(Client.cornerImages[0], 0, 0, Client.cornerWidth, Client.cornerHeight, 1,
                    x - 4, y + h + 3, Palette.anchorBottomLeft);
            graphics.drawRegion(Client.cornerImages[0], 0, 0, Client.cornerWidth, Client.cornerHeight, 3,
                    x + w + 4, y + h + 3, Palette.anchorBottomRight);
            graphics.drawImage(Client.cornerImages[1], x + w / 2, y - 4, Palette.anchorTopCenter);
        }
    }

    /**
     * Fills the rectangle with panelColor and draws no border.
     */
    public static void fillPanel(int x, int y, int w, int h, Graphics graphics) {
        graphics.setColor(panelColor);
        graphics.fillRect(x, y, w, h);
    }

    /**
     * Fills the rectangle with highlightColor and draws no border.
     */
    public static void fillAlt(int x, int y, int w, int h, Graphics graphics) {
        graphics.setColor(highlightColor);
        graphics.fillRect(x, y, w, h);
    }

    /**
     * Sets the default theme of dark-to-bright orange-brown shades, white text color and a
     * 24-pixel strip height. It runs from the static initializer and can be called again to
     * restore the theme after clears.
     */
    public static void cinitclone() {
        panelColor = 0x642200;
        highlightColor = 0x923200;
        shadowColor = 0x3C1400;
        accentColor = 0xE84F00;
        textColor = 0xFFFFFF;
        headerHeight = 24;
    }

    /**
     * Zeroes every theme field, so panels then fill black and drawHeaderBar's strip moves to row
     * screenHeight, just past the bottom.
     */
    public static void clears() {
        panelColor = 0;
        highlightColor = 0;
        shadowColor = 0;
        accentColor = 0;
        textColor = 0;
        headerHeight = 0;
    }
}
