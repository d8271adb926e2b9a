/*
 * Draws the fixed parts of the interface: soft-key captions, the bottom bar, tiled banners,
 * message boxes and framed panels. Most routines branch on GameState.skinEnabled, using image
 * tiles and corner art when it is set and flat fills and text when it is not. Colours and
 * barHeight live in static fields that the static initialiser fills through cinitclone and that
 * clears zeroes, so drawing after clears uses zero values until cinitclone runs again.
 */
package app.render;

public final class PanelDraw {

    /**
     * Draws up to three soft-key captions, and a null icon leaves its place empty. Text sits at
     * screenHeight - keyBarHeight + 4 + textOffset; for example, a 320-pixel screen, a 20-pixel
     * key bar and skins on give 320 - 20 + 4 + 3 = 307.
     */
    public static void drawEquipSlots(Graphics g, ItemIcon leftIcon, ItemIcon centerIcon, ItemIcon rightIcon) {
        Font font = GameState.skinEnabled ? Font.skinFont : Font.plainFont;
        int textOffset = GameState.skinEnabled ? 3 : 1;
        if(!GameState.skinEnabled) {
            if(leftIcon != null) {
                font.drawString(g, leftIcon.label, 5, GameState.screenHeight - UiState.keyBarHeight + 4 + textOffset, 0);
            }

            if(centerIcon != null) {
                font.drawString(g, centerIcon.label, GameState.centerX, GameState.screenHeight - UiState.keyBarHeight + 4 + textOffset, 2);
            }

            if(rightIcon != null) {
                // Without skins only the right key may show an image, placed 5 pixels from the
                // right edge and 11 from the bottom; otherwise its label is drawn.
                if(rightIcon.image != null) {
                    g.drawImage(rightIcon.image, GameState.screenWidth - 5, GameState.screenHeight - 11, 10);
                } else {
                    font.drawString(g, rightIcon.label, GameState.screenWidth - 5, GameState.screenHeight - UiState.keyBarHeight + 4 + textOffset, 1);
                }
            }
        } else {
            // Skinned keys with a zero-width label are skipped. An icon with positive width and
            // height draws itself; otherwise a key button is drawn under the label.
            if(leftIcon != null && font.stringWidth(leftIcon.label) > 0) {
                if(leftIcon.width > 0 && leftIcon.height > 0) {
                    leftIcon.draw(g);
                } else {
                    // The pressed button image is used when UiState.selectedKey names this key: 0
                    // for left, 1 for centre, 2 for right.
                    if(UiState.selectedKey == 0) {
                        g.drawImage(Assets.keyPressedImage, 1, GameState.screenHeight - UiState.keyBarHeight + 1, 0);
                    } else {
                        g.drawImage(Assets.keyImage, 1, GameState.screenHeight - UiState.keyBarHeight + 1, 0);
                    }

                    font.drawString(g, leftIcon.label, 35, GameState.screenHeight - UiState.keyBarHeight + 4 + textOffset, 2);
                }
            }

            if(centerIcon != null && font.stringWidth(centerIcon.label) > 0) {
                if(centerIcon.width > 0 && centerIcon.height > 0) {
                    centerIcon.draw(g);
                } else {
                    if(UiState.selectedKey == 1) {
                        // Each button starts about 35 pixels before its label x: 1 and 35 on the
                        // left, centerX - 35 and centerX here, and screenWidth - 71 and
                        // screenWidth - 35 on the right.
                        g.drawImage(Assets.keyPressedImage, GameState.centerX - 35, GameState.screenHeight - UiState.keyBarHeight + 1, 0);
                    } else {
                        g.drawImage(Assets.keyImage, GameState.centerX - 35, GameState.screenHeight - UiState.keyBarHeight + 1, 0);
                    }

                    font.drawString(g, centerIcon.label, GameState.centerX, GameState.screenHeight - UiState.keyBarHeight + 4 + textOffset, 2);
                }
            }

            if(rightIcon != null && font.stringWidth(rightIcon.label) > 0) {
                if(rightIcon.width > 0 && rightIcon.height > 0) {
                    rightIcon.draw(g);
                } else {
                    if(UiState.selectedKey == 2) {
                        g.drawImage(Assets.keyPressedImage, GameState.screenWidth - 71, GameState.screenHeight - UiState.keyBarHeight + 1, 0);
                    } else {
                        g.drawImage(Assets.keyImage, GameState.screenWidth - 71, GameState.screenHeight - UiState.keyBarHeight + 1, 0);
                    }

                    font.drawString(g, rightIcon.label, GameState.screenWidth - 35, GameState.screenHeight - UiState.keyBarHeight + 4 + textOffset, 2);
                }
            }
        }

    }

    /**
     * Drawn only without skins: a colour-0 strip barHeight + 1 pixels tall at the bottom, then a
     * one-pixel line on its second row. With barHeight 24 on a 320-pixel screen, the strip covers
     * rows 296 to 320 and the line is at row 297.
     */
    public static void drawBottomBar(Graphics g) {
        if(!GameState.skinEnabled) {
            g.setColor(0);
            g.fillRect(0, GameState.screenHeight - barHeight, GameState.screenWidth, barHeight + 1);
            g.setColor(8947848);
            g.fillRect(0, GameState.screenHeight - (barHeight - 1), GameState.screenWidth, 1);
        }

    }

    /**
     * Builds a banner from 29x27 tiles in Assets.bannerTiles: a left cap at x, a right cap at x +
     * width - 29, and middle tiles from x + 29. Selected banners take source rows 81, 108 and 135,
     * and unselected ones take rows 0, 27 and 54.
     */
    public static void drawBanner(Graphics g, boolean selected, int x, int y, int width, int textX, int textY, String text) {
        g.setColor(0);
        int i;
        if(selected) {
            g.drawRegion(Assets.bannerTiles, 0, 81, 29, 27, 0, x, y, 0);
            g.drawRegion(Assets.bannerTiles, 0, 135, 29, 27, 0, x + width - 29, y, 0);
            // This middle tile ends where the right cap begins, covering the gap left when width -
            // 58 is not a multiple of 29. With width 100, the loop draws one tile at x + 29 and
            // this one fills x + 42 to x + 71.
            g.drawRegion(Assets.bannerTiles, 0, 108, 29, 27, 0, x + width - 58, y, 0);

            for(i = 0; i < (width - 58) / 29; ++i) {
                g.drawRegion(Assets.bannerTiles, 0, 108, 29, 27, 0, x + 29 + i * 29, y, 0);
            }
        } else {
            g.drawRegion(Assets.bannerTiles, 0, 0, 29, 27, 0, x, y, 0);
            g.drawRegion(Assets.bannerTiles, 0, 54, 29, 27, 0, x + width - 29, y, 0);
            g.drawRegion(Assets.bannerTiles, 0, 27, 29, 27, 0, x + width - 58, y, 0);

            for(i = 0; i < (width - 58) / 29; ++i) {
                g.drawRegion(Assets.bannerTiles, 0, 27, 29, 27, 0, x + 29 + i * 29, y, 0);
            }
        }

        Font.plainFont.drawString(g, text, textX, textY, 0);
    }

    /**
     * Same tiles as drawBanner, but the text is clipped to the banner's interior, inset from its
     * edges.
     */
    public static void drawBannerBox(Graphics g, boolean selected, int x, int y, int width, int height, int textX, int textY, String text) {
        g.setColor(0);
        int i;
        if(selected) {
            g.drawRegion(Assets.bannerTiles, 0, 81, 29, 27, 0, x, y, 0);
            g.drawRegion(Assets.bannerTiles, 0, 135, 29, 27, 0, x + width - 29, y, 0);
            g.drawRegion(Assets.bannerTiles, 0, 108, 29, 27, 0, x + width - 58, y, 0);

            for(i = 0; i < (width - 58) / 29; ++i) {
                g.drawRegion(Assets.bannerTiles, 0, 108, 29, 27, 0, x + 29 + i * 29, y, 0);
            }
        } else {
            g.drawRegion(Assets.bannerTiles, 0, 0, 29, 27, 0, x, y, 0);
            g.drawRegion(Assets.bannerTiles, 0, 54, 29, 27, 0, x + width - 29, y, 0);
            g.drawRegion(Assets.bannerTiles, 0, 27, 29, 27, 0, x + width - 58, y, 0);

            for(i = 0; i < (width - 58) / 29; ++i) {
                g.drawRegion(Assets.bannerTiles, 0, 27, 29, 27, 0, x + 29 + i * 29, y, 0);
            }
        }

        // The clip is still set on return, so the caller must reset it before drawing outside this
        // rectangle.
        g.setClip(x + 3, y + 1, width - 4, height - 4);
        Font.plainFont.drawString(g, text, textX, textY, 0);
    }

    public static void drawMessageBox(Graphics g, int x, int y, int width, int height, String[] lines) {
        drawPanelFrame(x, y, width, height, g);
        // The first line's top sits one line height above y + 20, and each further line moves down
        // by one line height, all at the box's horizontal middle.
        int lineY = y + 20 - Font.plainFont.lineHeight();

        for(int i = 0; i < lines.length; ++i) {
            Font.plainFont.drawString(g, lines[i], x + width / 2, lineY, 2);
            lineY += Font.plainFont.lineHeight();
        }

    }

    /**
     * Fills the panel, then draws three outlines, each one pixel further out. With skins, it adds
     * one corner image drawn with four different transforms for the corners and a centred piece
     * along the top.
     */
    public static void drawPanelFrame(int x, int y, int width, int height, Graphics g) {
        g.setColor(panelColor);
        g.fillRect(x, y, width, height);
        g.setColor(0);
        g.drawRect(x - 2, y - 2, width + 3, height + 3);
        g.setColor(13948116);
        g.drawRect(x - 1, y - 1, width + 1, height + 1);
        g.setColor(5720393);
        g.drawRect(x, y, width - 1, height - 1);
        if(GameState.skinEnabled) {
            g.drawImage(GameState.frameImages[0], x - 4, y - 3, 20);
            g.drawRegion(GameState.frameImages[0], 0, 0, GameState.cornerWidth, GameState.cornerHeight, 2, x + width + 4, y - 3, UiColors.anchorTopRight);
            g.drawRegion(GameState.frameImages[0], 0, 0, GameState.cornerWidth, GameState.cornerHeight, 1, x - 4, y + height + 3, UiColors.anchorBottomLeft);
            g.drawRegion(GameState.frameImages[0], 0, 0, GameState.cornerWidth, GameState.cornerHeight, 3, x + width + 4, y + height + 3, UiColors.anchorBottomRight);
            g.drawImage(GameState.frameImages[1], x + width / 2, y - 4, UiColors.anchorTopCenter);
        }

    }

    /**
     * Same outlines and skin decoration as drawPanelFrame but without the fill, so whatever lies
     * beneath shows through.
     */
    public static void drawFrame(int x, int y, int width, int height, Graphics g) {
        g.setColor(0);
        g.drawRect(x - 2, y - 2, width + 3, height + 3);
        g.setColor(13948116);
        g.drawRect(x - 1, y - 1, width + 1, height + 1);
        g.setColor(5720393);
        g.drawRect(x, y, width - 1, height - 1);
        if(GameState.skinEnabled) {
            g.drawImage(GameState.frameImages[0], x - 4, y - 3, 20);
            g.drawRegion(GameState.frameImages[0], 0, 0, GameState.cornerWidth, GameState.cornerHeight, 2, x + width + 4, y - 3, UiColors.anchorTopRight);
            g.drawRegion(GameState.frameImages[0], 0, 0, GameState.cornerWidth, GameState.cornerHeight, 1, x - 4, y + height + 3, UiColors.anchorBottomLeft);
            g.drawRegion(GameState.frameImages[0], 0, 0, GameState.cornerWidth, GameState.cornerHeight, 3, x + width + 4, y + height + 3, UiColors.anchorBottomRight);
            g.drawImage(GameState.frameImages[1], x + width / 2, y - 4, UiColors.anchorTopCenter);
        }

    }

    public static void fillPanel(int x, int y, int width, int height, Graphics g) {
        g.setColor(panelColor);
        g.fillRect(x, y, width, height);
    }

    public static void fillHighlight(int x, int y, int width, int height, Graphics g) {
        g.setColor(altColor);
        g.fillRect(x, y, width, height);
    }

    public static int panelColor;
    public static int altColor;
    public static int shadowColor;
    public static int highlightColor;
    public static int whiteColor;
    public static int barHeight;

    static {
        Static.regClass(32);
        cinitclone();
    }

    /**
     * Sets the default colours and barHeight; it runs from the static initialiser and can restore
     * the values after clears.
     */
    public static void cinitclone() {
        panelColor = 6562304;
        altColor = 9581056;
        shadowColor = 3937280;
        highlightColor = 15224576;
        whiteColor = 16777215;
        barHeight = 24;
    }

    /**
     * Zeroes every colour field and barHeight, so until cinitclone runs again, panels fill with
     * colour 0 and the bottom bar is one pixel tall.
     */
    public static void clears() {
        panelColor = 0;
        altColor = 0;
        shadowColor = 0;
        highlightColor = 0;
        whiteColor = 0;
        barHeight = 0;
    }
}
