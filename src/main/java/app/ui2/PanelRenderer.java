/*
 * Draws fixed pieces of the game's panels: a row of up to three soft keys, a strip along the
 * bottom of the screen, tab-style captions and bordered boxes. Every method is static and shares
 * one set of colour fields plus titleHeight, which the static initialiser fills through cinitclone
 * and clears sets back to zero. Most output depends on Screen.highDetail: high detail adds button
 * images and frame ornaments, while low detail falls back to plain text and filled rectangles.
 * Images are read from GameState and Screen fields at the moment each draw runs.
 */
package app.ui2;

public final class PanelRenderer {
  /**
   * Colour fields hold 0 until the static initialiser calls cinitclone; after clears they are 0
   * again, and the box fills and frames then draw in colour 0.
   */
  public static int colorFrameOuter = 0;
  public static int colorFrameInner = 0;
  public static int colorPanelShadow = 0;
  
  public static int colorHighlight = 0;
  public static int colorWhite = 0;
  /**
   * Height of the strip that drawHeaderBar fills along the bottom of the screen; 24 after
   * cinitclone.
   */
  public static int titleHeight = 0;
  
  // Assigns the default colours and the header height.
  public static void cinitclone() {
    colorFrameOuter = 6562304;
    colorFrameInner = 9581056;
    colorPanelShadow = 3937280;
    colorHighlight = 15224576;
    colorWhite = 16777215;
    titleHeight = 24;
  }
  // Resets all static state.
  public static void clears() {
    colorFrameOuter = 0;
    colorFrameInner = 0;
    colorPanelShadow = 0;
    colorHighlight = 0;
    colorWhite = 0;
    titleHeight = 0;
  }

  static  {
    // Runs once, before any static method of this class executes, so the colours and titleHeight
    // are set before the first draw; Static.regClass is called before they are assigned.
    Static.regClass(32);
    cinitclone();
  }
  
  /**
   * Draws up to three soft keys, left, centre and right, and any of them may be null. The label
   * baseline is Screen.height - SoftKeyBar.height + 4 + textOffset, so with a screen height of 320
   * and a bar height of 30 it is y 295 in high detail and y 293 in low detail.
   */
  public static void drawEquippedSlots(GraphicsContext graphics, SoftKey leftKey, SoftKey centerKey, SoftKey rightKey) {
    GameFont font = Screen.highDetail ? GameFont.secondary : GameFont.primary;
    
    int textOffset = !Screen.highDetail ? 1 : 3;
    
    // Low detail draws text, or the right icon, with no button backgrounds; a null key is skipped,
    // but an empty label is still drawn.
    if (!Screen.highDetail) {
      if (leftKey != null) {
        font.drawString(graphics, leftKey.label, 5, Screen.height - SoftKeyBar.height + 4 + textOffset, 0);
      }
      
      if (centerKey != null) {
        font.drawString(graphics, centerKey.label, Screen.rightX, Screen.height - SoftKeyBar.height + 4 + textOffset, 2);
      }
      
      if (rightKey != null) {
        // An icon replaces the right key's label entirely.
        if (rightKey.icon != null) {
          
          // The icon is placed 5 pixels in from the right edge and 11 pixels up from the bottom,
          // whatever SoftKeyBar.height is.
          graphics.drawImage(rightKey.icon, Screen.width - 5, Screen.height - 11, 10);
        } else {
          
          font.drawString(graphics, rightKey.label, Screen.width - 5, Screen.height - SoftKeyBar.height + 4 + textOffset, 1);
        }
      }
    } else {
      // In high detail a key whose label has zero width is not drawn at all; each slot pairs with
      // a fixed selectedIndex: left 0, centre 1, right 2.
      if (leftKey != null && font.stringWidth(leftKey.label) > 0) {
        
        // A key with a positive width and height draws itself through SoftKey.draw and skips the
        // built-in button image and label; a zero or negative size uses the fixed layout below.
        // The centre and right keys follow the same rule.
        if (leftKey.width > 0 && leftKey.height > 0) {
          
          leftKey.draw(graphics);
        } else {
          
          // Highlighted button background when this key is the selected one
          if (SoftKeyBar.selectedIndex == 0) {
            // Button images sit 1 pixel below the top of the bar; the left button starts at x 1
            // and its label is drawn at x 35.
            graphics.drawImage(GameState.buttonSelectedImage, 1, Screen.height - SoftKeyBar.height + 1, 0);
          } else {
            graphics.drawImage(GameState.buttonImage, 1, Screen.height - SoftKeyBar.height + 1, 0);
          } 
          font.drawString(graphics, leftKey.label, 35, Screen.height - SoftKeyBar.height + 4 + textOffset, 2);
        } 
      } 

      
      if (centerKey != null && font.stringWidth(centerKey.label) > 0) {
        
        if (centerKey.width > 0 && centerKey.height > 0) {
          
          centerKey.draw(graphics);
        } else {
          
          if (SoftKeyBar.selectedIndex == 1) {
            // The centre button starts 35 pixels left of Screen.rightX, and its label is drawn at
            // Screen.rightX.
            graphics.drawImage(GameState.buttonSelectedImage, Screen.rightX - 35, Screen.height - SoftKeyBar.height + 1, 0);
          } else {
            graphics.drawImage(GameState.buttonImage, Screen.rightX - 35, Screen.height - SoftKeyBar.height + 1, 0);
          } 
          
          font.drawString(graphics, centerKey.label, Screen.rightX, Screen.height - SoftKeyBar.height + 4 + textOffset, 2);
        } 
      } 

      
      if (rightKey != null && font.stringWidth(rightKey.label) > 0) {
        
        if (rightKey.width > 0 && rightKey.height > 0) {
          
          rightKey.draw(graphics);
        } else {
          
          if (SoftKeyBar.selectedIndex == 2) {
            // The right button starts 71 pixels in from the right edge, and its label is drawn 35
            // pixels in from that edge.
            graphics.drawImage(GameState.buttonSelectedImage, Screen.width - 71, Screen.height - SoftKeyBar.height + 1, 0);
          } else {
            graphics.drawImage(GameState.buttonImage, Screen.width - 71, Screen.height - SoftKeyBar.height + 1, 0);
          } 
          
          font.drawString(graphics, rightKey.label, Screen.width - 35, Screen.height - SoftKeyBar.height + 4 + textOffset, 2);
        } 
      } 
    } 
  }

  
  /**
   * Draws only in low detail: a strip in colour 0, titleHeight + 1 rows tall, starting at
   * Screen.height - titleHeight, then a one-pixel line at Screen.height - titleHeight + 1. With a
   * height of 320 and a titleHeight of 24, the strip starts at y 296 and the line is at y 297;
   * high detail draws nothing.
   */
  public static void drawHeaderBar(GraphicsContext graphics) {
    if (!Screen.highDetail) {
      
      graphics.setColor(0);
      graphics.fillRect(0, Screen.height - titleHeight, Screen.width, titleHeight + 1);
      graphics.setColor(8947848);
      graphics.fillRect(0, Screen.height - (titleHeight - 1), Screen.width, 1);
    } 
  }

  
  /**
   * Builds the caption from 29 by 27 pieces of GameState.tabImage. style picks the set of pieces
   * starting at y 81 when true or y 0 when false, and each set stacks a left cap, a middle tile
   * and a right cap 27 pixels apart. height is used only for the text clip, never for the pieces.
   */
  public static void drawCaptionBox(GraphicsContext graphics, boolean style, int x, int y, int width, int height, int textX, int textY, String text) {
    graphics.setColor(0);
    
    // Left cap, right cap and middle pieces cut from the tab strip image
    if (style) {
      
      graphics.drawRegion(GameState.tabImage, 0, 81, 29, 27, 0, x, y, 0);
      graphics.drawRegion(GameState.tabImage, 0, 135, 29, 27, 0, x + width - 29, y, 0);
      graphics.drawRegion(GameState.tabImage, 0, 108, 29, 27, 0, x + width - 58, y, 0);
      
      // Tiles are laid from x + 29, and their count is (width - 58) / 29 rounded down; the fixed
      // middle piece at width - 58 covers the remainder. For width 120 this gives two tiles at x +
      // 29 and x + 58, the middle piece at x + 62 and the right cap at x + 91, ending at x + 120.
      for (int m = 0; m < (width - 58) / 29; m++) {
        graphics.drawRegion(GameState.tabImage, 0, 108, 29, 27, 0, x + 29 + m * 29, y, 0);
      }
    } else {
      
      graphics.drawRegion(GameState.tabImage, 0, 0, 29, 27, 0, x, y, 0);
      graphics.drawRegion(GameState.tabImage, 0, 54, 29, 27, 0, x + width - 29, y, 0);
      graphics.drawRegion(GameState.tabImage, 0, 27, 29, 27, 0, x + width - 58, y, 0);
      
      for (int m = 0; m < (width - 58) / 29; m++) {
        graphics.drawRegion(GameState.tabImage, 0, 27, 29, 27, 0, x + 29 + m * 29, y, 0);
      }
    } 
    
    // The text is clipped to the box, inset 3 pixels on the left and 1 pixel at the top, and this
    // clip is not reset before the method returns.
    graphics.clipRect(x + 3, y + 1, width - 4, height - 4);
    GameFont.primary.drawString(graphics, text, textX, textY, 0);
  }
  
  /**
   * Uses the same tab pieces and layout as drawCaptionBox, but takes no height and sets no clip,
   * so the text is drawn unclipped.
   */
  public static void drawLabeledFrame(GraphicsContext graphics, boolean style, int x, int y, int width, int textX, int textY, String text) {
    graphics.setColor(0);
    
    if (style) {
      
      graphics.drawRegion(GameState.tabImage, 0, 81, 29, 27, 0, x, y, 0);
      graphics.drawRegion(GameState.tabImage, 0, 135, 29, 27, 0, x + width - 29, y, 0);
      graphics.drawRegion(GameState.tabImage, 0, 108, 29, 27, 0, x + width - 58, y, 0);
      
      for (int m = 0; m < (width - 58) / 29; m++) {
        graphics.drawRegion(GameState.tabImage, 0, 108, 29, 27, 0, x + 29 + m * 29, y, 0);
      }
    } else {
      
      graphics.drawRegion(GameState.tabImage, 0, 0, 29, 27, 0, x, y, 0);
      graphics.drawRegion(GameState.tabImage, 0, 54, 29, 27, 0, x + width - 29, y, 0);
      graphics.drawRegion(GameState.tabImage, 0, 27, 29, 27, 0, x + width - 58, y, 0);
      
      for (int m = 0; m < (width - 58) / 29; m++) {
        graphics.drawRegion(GameState.tabImage, 0, 27, 29, 27, 0, x + 29 + m * 29, y, 0);
      }
    } 
    
    GameFont.primary.drawString(graphics, text, textX, textY, 0);
  }
  
  /**
   * Draws a beveled box, then one line of text per array entry at x + width / 2. The first line's
   * y is y + 20 minus the font height, and each later line moves down one font height: with a font
   * height of 12 and y 100, the lines sit at 108, 120 and 132. Lines are not checked against
   * height, and a null array throws NullPointerException.
   */
  public static void drawMultilineBox(GraphicsContext graphics, int x, int y, int width, int height, String[] lines) {
    drawBeveledBox(x, y, width, height, graphics);
    
    int lineY = y + 20 - GameFont.primary.getHeight();
    
    for (int i = 0; i < lines.length; i++, lineY += GameFont.primary.getHeight()) {
      GameFont.primary.drawString(graphics, lines[i], x + width / 2, lineY, 2);
    }
  }

  
  /**
   * Fills the box in colorFrameOuter, then draws three outlines in three fixed colours, each
   * starting one pixel further up and left, the outermost at x - 2, y - 2.
   */
  public static void drawBeveledBox(int x, int y, int width, int height, GraphicsContext graphics) {
    graphics.setColor(colorFrameOuter);
    graphics.fillRect(x, y, width, height);
    graphics.setColor(0);
    graphics.drawRect(x - 2, y - 2, width + 3, height + 3);
    graphics.setColor(13948116);
    graphics.drawRect(x - 1, y - 1, width + 1, height + 1);
    graphics.setColor(5720393);
    graphics.drawRect(x, y, width - 1, height - 1);
    
    // High detail adds ornaments outside the outlines. One corner image is reused four times with
    // a different transform argument per corner, placed 4 pixels out horizontally and 3
    // vertically, and frameImages[1] is centred at x + width / 2, 4 pixels above y.
    if (Screen.highDetail) {
      
      // Corner ornaments and the top-centre decoration
      graphics.drawImage(Screen.frameImages[0], x - 4, y - 3, 20);
      graphics.drawRegion(Screen.frameImages[0], 0, 0, Screen.cornerWidth, Screen.cornerHeight, 2, x + width + 4, y - 3, Anchor.topRight);
      graphics.drawRegion(Screen.frameImages[0], 0, 0, Screen.cornerWidth, Screen.cornerHeight, 1, x - 4, y + height + 3, Anchor.bottomLeft);
      graphics.drawRegion(Screen.frameImages[0], 0, 0, Screen.cornerWidth, Screen.cornerHeight, 3, x + width + 4, y + height + 3, Anchor.bottomRight);
      graphics.drawImage(Screen.frameImages[1], x + width / 2, y - 4, Anchor.topCenter);
    } 
  }

  
  /**
   * Draws the same outlines and ornaments as drawBeveledBox but skips the colorFrameOuter fill, so
   * whatever is already inside the box stays visible.
   */
  public static void drawBorderedBox(int x, int y, int width, int height, GraphicsContext graphics) {
    graphics.setColor(0);
    graphics.drawRect(x - 2, y - 2, width + 3, height + 3);
    graphics.setColor(13948116);
    graphics.drawRect(x - 1, y - 1, width + 1, height + 1);
    graphics.setColor(5720393);
    graphics.drawRect(x, y, width - 1, height - 1);
    
    if (Screen.highDetail) {
      
      graphics.drawImage(Screen.frameImages[0], x - 4, y - 3, 20);
      graphics.drawRegion(Screen.frameImages[0], 0, 0, Screen.cornerWidth, Screen.cornerHeight, 2, x + width + 4, y - 3, Anchor.topRight);
      graphics.drawRegion(Screen.frameImages[0], 0, 0, Screen.cornerWidth, Screen.cornerHeight, 1, x - 4, y + height + 3, Anchor.bottomLeft);
      graphics.drawRegion(Screen.frameImages[0], 0, 0, Screen.cornerWidth, Screen.cornerHeight, 3, x + width + 4, y + height + 3, Anchor.bottomRight);
      graphics.drawImage(Screen.frameImages[1], x + width / 2, y - 4, Anchor.topCenter);
    } 
  }

  
  /**
   * Fills with colorFrameOuter, the same colour drawBeveledBox fills with; both read the field
   * each time they are called.
   */
  public static void fillOuterRect(int x, int y, int width, int height, GraphicsContext graphics) {
    graphics.setColor(colorFrameOuter);
    graphics.fillRect(x, y, width, height);
  }

  
  /**
   * Fills with colorFrameInner; after clears, both fills use colour 0 until cinitclone runs again.
   */
  public static void fillInnerRect(int x, int y, int width, int height, GraphicsContext graphics) {
    graphics.setColor(colorFrameInner);
    graphics.fillRect(x, y, width, height);
  }
}
