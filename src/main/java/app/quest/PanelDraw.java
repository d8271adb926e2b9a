/*
 * Draws interface chrome: the three labelled slots on the bottom row, the bottom bar, tiled title
 * frames, and bordered panels that can hold centered message lines. Every method is static and
 * reads shared state from Client (modern flag, screen size, sprites), Layout and Resources, so
 * those must be set before any drawing. Client.modern chooses between a text-only classic look and
 * a sprite-decorated modern look. Colors and bar height are static fields that cinitclone fills
 * during class initialization and clears zeroes, and the draw methods read them on every call.
 */
package app.quest;

public final class PanelDraw {
    public static int frameColor;
    public static int highlightColor;
    public static int shadowColor;
    public static int accentColor;
    public static int whiteColor;
    public static int barHeight;

    static {
        Static.regClass(32);
        // Runs during class initialization, so the colors and bar height are set before any static
        // method here can read them.
        cinitclone();
    }

    /**
     * Draws up to three slots: left, center and right, where a null icon skips its slot. In both
     * looks every label shares the baseline Client.height - Layout.rowOffset + 4 + yOffset, so
     * with height 320 and rowOffset 24 the modern baseline is 303 and the classic one is 301.
     */
    public static void drawEquipSlots(Graphics g, Icon leftIcon, Icon centerIcon, Icon rightIcon) {
        Font font;
        int yOffset;
        if (Client.modern) {
            font = Font.fontBold;
            yOffset = 3;
        } else {
            font = Font.fontPlain;
            yOffset = 1;
        }
        // The classic look draws only text, except that a right icon carrying an image is drawn as
        // a sprite 5 pixels in from the right edge and 11 up from the bottom.
        if (!Client.modern) {
            if (leftIcon != null) {
                font.drawString(g, leftIcon.label, 5, Client.height - Layout.rowOffset + 4 + yOffset, 0);
            }
            if (centerIcon != null) {
                font.drawString(g, centerIcon.label, Client.centerX, Client.height - Layout.rowOffset + 4 + yOffset, 2);
            }
            if (rightIcon != null) {
                if (rightIcon.image != null) {
                    g.drawSprite(rightIcon.image, Client.width - 5, Client.height - 11, 10);
                } else {
                    font.drawString(g, rightIcon.label, Client.width - 5, Client.height - Layout.rowOffset + 4 + yOffset, 1);
                }
            }
        } else {
            // In the modern look a slot whose label measures zero width is skipped entirely, even
            // if the icon has images.
            if ((leftIcon != null) && (font.stringWidth(leftIcon.label) > 0)) {
                // An icon with a positive image index and image count draws itself, and no
                // background or label is added.
                if ((leftIcon.imageIndex > 0) && (leftIcon.imageCount > 0)) {
                    leftIcon.draw(g);
                } else {
                    // The slot whose position (0 left, 1 center, 2 right) equals Layout.activeSlot
                    // gets the active background sprite, and the others get the inactive one.
                    if (Layout.activeSlot == 0) {
                        g.drawSprite(Resources.activeSlotIcon, 1, Client.height - Layout.rowOffset + 1,
                                0);
                    } else {
                        g.drawSprite(Resources.inactiveSlotIcon, 1, Client.height - Layout.rowOffset
                                + 1, 0);
                    }
                    // Labels sit at x 35, centerX and width - 35, with each background sprite
                    // placed about 35 pixels to the left of its label.
                    font.drawString(g, leftIcon.label, 35, Client.height - Layout.rowOffset + 4
                            + yOffset, 2);
                }
            }
            if ((centerIcon != null) && (font.stringWidth(centerIcon.label) > 0)) {
                if ((centerIcon.imageIndex > 0) && (centerIcon.imageCount > 0)) {
                    centerIcon.draw(g);
                } else {
                    if (Layout.activeSlot == 1) {
                        g.drawSprite(Resources.activeSlotIcon, Client.centerX - 35, Client.height
                                - Layout.rowOffset + 1, 0);
                    } else {
                        g.drawSprite(Resources.inactiveSlotIcon, Client.centerX - 35, Client.height
                                - Layout.rowOffset + 1, 0);
                    }
                    font.drawString(g, centerIcon.label, Client.centerX, Client.height
                            - Layout.rowOffset + 4 + yOffset, 2);
                }
            }
            if ((rightIcon != null) && (font.stringWidth(rightIcon.label) > 0)) {
                if ((rightIcon.imageIndex > 0) && (rightIcon.imageCount > 0)) {
                    rightIcon.draw(g);
                } else {
                    if (Layout.activeSlot == 2) {
                        g.drawSprite(Resources.activeSlotIcon, Client.width - 71, Client.height
                                - Layout.rowOffset + 1, 0);
                    } else {
                        g.drawSprite(Resources.inactiveSlotIcon, Client.width - 71, Client.height
                                - Layout.rowOffset + 1, 0);
                    }
                    font.drawString(g, rightIcon.label, Client.width - 35, Client.height
                            - Layout.rowOffset + 4 + yOffset, 2);
                }
            }
        }
    }

    // Bar along the bottom edge of the screen, only in the classic layout
    public static void drawBottomBar(Graphics g) {
        // With barHeight 24 and height 320, the fill covers rows 296 to 320 and the one-pixel line
        // sits on row 297, just inside the top. When clears has zeroed barHeight, the fill shrinks
        // to a single row at the bottom edge.
        if (!Client.modern) {
            g.setColor(0);
            g.fillRect(0, Client.height - barHeight, Client.width, barHeight + 1);
            g.setColor(8947848);
            g.fillRect(0, Client.height - (barHeight - 1), Client.width, 1);
        }
    }

    /**
     * Builds a title strip from 29x27 tiles of Resources.frameSprites: a left cap, a right cap,
     * one filler just left of the right cap, and as many fillers as fit from x + 29. altStyle
     * takes the tiles from source rows 81, 108 and 135 instead of 0, 27 and 54.
     */
    public static void drawTitledFrame(Graphics g, boolean altStyle, int x, int y, int width, int height,
            int textX, int textY, String text) {
        g.setColor(0);
        if (altStyle) {
            g.drawSpriteRegion(Resources.frameSprites, 0, 81, 29, 27, 0, x, y, 0);
            g.drawSpriteRegion(Resources.frameSprites, 0, 135, 29, 27, 0, x + width - 29, y, 0);
            g.drawSpriteRegion(Resources.frameSprites, 0, 108, 29, 27, 0, x + width - 58, y, 0);
            int k = 0;
            // For width 150 the loop draws (150 - 58) / 29 = 3 fillers at offsets 29, 58 and 87,
            // ending at 116. The fixed filler at offset 92 closes the gap up to the right cap at
            // 121. Below width 87 the loop draws nothing.
            while (k < (width - 58) / 29) {
                g.drawSpriteRegion(Resources.frameSprites, 0, 108, 29, 27, 0, x + 29 + k * 29, y, 0);
                k++;
            }
        } else {
            g.drawSpriteRegion(Resources.frameSprites, 0, 0, 29, 27, 0, x, y, 0);
            g.drawSpriteRegion(Resources.frameSprites, 0, 54, 29, 27, 0, x + width - 29, y, 0);
            g.drawSpriteRegion(Resources.frameSprites, 0, 27, 29, 27, 0, x + width - 58, y, 0);
            int k = 0;
            while (k < (width - 58) / 29) {
                g.drawSpriteRegion(Resources.frameSprites, 0, 27, 29, 27, 0, x + 29 + k * 29, y, 0);
                k++;
            }
        }
        // The clip is inset from the frame bounds and set just before the title is drawn; nothing
        // here restores it, so later drawing on g uses the same clip.
        g.clipRect(x + 3, y + 1, width - 4, height - 4);
        Font.fontPlain.drawString(g, text, textX, textY, 0);
    }

    /**
     * Same tiles as drawTitledFrame, but it takes no height, applies no clip and draws the text
     * directly.
     */
    public static void drawTitledFrameLite(Graphics g, boolean altStyle, int x, int y, int width,
            int textX, int textY, String text) {
        g.setColor(0);
        if (altStyle) {
            g.drawSpriteRegion(Resources.frameSprites, 0, 81, 29, 27, 0, x, y, 0);
            g.drawSpriteRegion(Resources.frameSprites, 0, 135, 29, 27, 0, x + width - 29, y, 0);
            g.drawSpriteRegion(Resources.frameSprites, 0, 108, 29, 27, 0, x + width - 58, y, 0);
            int k = 0;
            while (k < (width - 58) / 29) {
                g.drawSpriteRegion(Resources.frameSprites, 0, 108, 29, 27, 0, x + 29 + k * 29, y, 0);
                k++;
            }
        } else {
            g.drawSpriteRegion(Resources.frameSprites, 0, 0, 29, 27, 0, x, y, 0);
            g.drawSpriteRegion(Resources.frameSprites, 0, 54, 29, 27, 0, x + width - 29, y, 0);
            g.drawSpriteRegion(Resources.frameSprites, 0, 27, 29, 27, 0, x + width - 58, y, 0);
            int k = 0;
            while (k < (width - 58) / 29) {
                g.drawSpriteRegion(Resources.frameSprites, 0, 27, 29, 27, 0, x + 29 + k * 29, y, 0);
                k++;
            }
        }
        Font.fontPlain.drawString(g, text, textX, textY, 0);
    }

    public static void drawMessageBox(Graphics g, int x, int y, int width, int height, String[] lines) {
        drawPanel(x, y, width, height, g);
        // The first line is drawn at y + 20 - lineHeight and each later line one lineHeight lower,
        // so with lineHeight 12 the lines land at y + 8, y + 20, y + 32. All lines are centered on
        // x + width / 2, and an empty array leaves just the panel.
        int lineY = y + 20 - Font.fontPlain.lineHeight();
        int lineIndex = 0;
        while (lineIndex < lines.length) {
            Font.fontPlain.drawString(g, lines[lineIndex], x + width / 2, lineY, 2);
            lineIndex++;
            lineY += Font.fontPlain.lineHeight();
        }
    }

    /**
     * Fills the area with frameColor, then adds the same border and modern corner ornaments as
     * drawPanelOutline. Border or ornament changes must be made in both methods.
     */
    public static void drawPanel(int x, int y, int width, int height, Graphics g) {
        g.setColor(frameColor);
        g.fillRect(x, y, width, height);
        g.setColor(0);
        // Three nested rectangles are drawn from outside in: one at x - 2 spanning width + 3, one
        // at x - 1 spanning width + 1, and one at x spanning width - 1.
        g.drawRect(x - 2, y - 2, width + 3, height + 3);
        g.setColor(13948116);
        g.drawRect(x - 1, y - 1, width + 1, height + 1);
        g.setColor(5720393);
        g.drawRect(x, y, width - 1, height - 1);
        // In the modern look Client.sprites[0] is placed at all four corners, plainly at top-left
        // and through drawSpriteRegion with modes 2, 1 and 3 and Palette colors elsewhere.
        // Client.sprites[1] is drawn at the top center, 4 pixels above y.
        if (Client.modern) {
            g.drawSprite(Client.sprites[0], x - 4, y - 3, 20);
            g.drawSpriteRegion(Client.sprites[0], 0, 0, Client.spriteWidth, Client.spriteHeight,
                    2, x + width + 4, y - 3, Palette.topRightColor);
            g.drawSpriteRegion(Client.sprites[0], 0, 0, Client.spriteWidth, Client.spriteHeight,
                    1, x - 4, y + height + 3, Palette.bottomLeftColor);
            g.drawSpriteRegion(Client.sprites[0], 0, 0, Client.spriteWidth, Client.spriteHeight,
                    3, x + width + 4, y + height + 3, Palette.bottomRightColor);
            g.drawSprite(Client.sprites[1], x + width / 2, y - 4, Palette.titleColor);
        }
    }

    /**
     * Draws the drawPanel border and modern ornaments without filling, so whatever lies inside
     * shows through.
     */
    public static void drawPanelOutline(int x, int y, int width, int height, Graphics g) {
        g.setColor(0);
        g.drawRect(x - 2, y - 2, width + 3, height + 3);
        g.setColor(13948116);
        g.drawRect(x - 1, y - 1, width + 1, height + 1);
        g.setColor(5720393);
        g.drawRect(x, y, width - 1, height - 1);
        if (Client.modern) {
            g.drawSprite(Client.sprites[0], x - 4, y - 3, 20);
            g.drawSpriteRegion(Client.sprites[0], 0, 0, Client.spriteWidth, Client.spriteHeight,
                    2, x + width + 4, y - 3, Palette.topRightColor);
            g.drawSpriteRegion(Client.sprites[0], 0, 0, Client.spriteWidth, Client.spriteHeight,
                    1, x - 4, y + height + 3, Palette.bottomLeftColor);
            g.drawSpriteRegion(Client.sprites[0], 0, 0, Client.spriteWidth, Client.spriteHeight,
                    3, x + width + 4, y + height + 3, Palette.bottomRightColor);
            g.drawSprite(Client.sprites[1], x + width / 2, y - 4, Palette.titleColor);
        }
    }

    public static void fillFrame(int x, int y, int width, int height, Graphics g) {
        g.setColor(frameColor);
        g.fillRect(x, y, width, height);
    }

    public static void fillHighlight(int x, int y, int width, int height, Graphics g) {
        g.setColor(highlightColor);
        g.fillRect(x, y, width, height);
    }

    public static void cinitclone() {
        // These are the defaults set during class initialization; calling this again restores them
        // after clears.
        frameColor = 6562304;
        highlightColor = 9581056;
        shadowColor = 3937280;
        accentColor = 15224576;
        whiteColor = 16777215;
        barHeight = 24;
    }

    /**
     * Zeroes every color and the bar height, so later drawing uses color 0 and a zero-height
     * bottom bar until cinitclone runs again.
     */
    public static void clears() {
        frameColor = 0;
        highlightColor = 0;
        shadowColor = 0;
        accentColor = 0;
        whiteColor = 0;
        barHeight = 0;
    }
}
