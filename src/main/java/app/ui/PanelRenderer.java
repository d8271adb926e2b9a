/*
 * Draws interface chrome: soft-key labels along the bottom, the bottom band, tiled title bars and
 * bordered panels with optional text. Each method paints onto the Graphics it is given and reads
 * layout from Client, Layout and Resources statics. Client.compact chooses between a decorated
 * look and a plain one. The style fields are set by cinitclone and zeroed by clears, so panel
 * fills and the band depend on which of the two ran last.
 */
package app.ui;

public final class PanelRenderer {

	/**
	 * Fill colour used by fillFrame and drawPanel.
	 */
	public static int frameColor;
	public static int highlightColor;
	public static int shadowColor;
	public static int accentColor;
	public static int whiteColor;
	/**
	 * Height of the bottom band drawn by drawBottomBar; it is 24 after cinitclone.
	 */
	public static int bandHeight;
	
	
	/**
	 * A null slot is skipped. Labels sit at viewHeight - Layout.barOffset + 4 + lineOffset, so
	 * with a bar offset of 20 in compact mode they land at viewHeight - 13.
	 */
	public static void drawSlots(Graphics g, Icon left, Icon center, Icon right) {
		Font font = Client.compact ? Font.boldFont : Font.plainFont;
		int lineOffset = Client.compact ? 3 : 1;
		// Plain mode draws labels only, at x = 5, the centre and viewWidth - 5, passing 0, 2 and 1
		// as the last drawString argument to suit each anchor.
		if (!Client.compact) {
			if (left != null) {
				font.drawString(g, left.label, 5, Client.viewHeight - Layout.barOffset + 4 + lineOffset, 0);
			}
			if (center != null) {
				font.drawString(g, center.label, Client.centerX, Client.viewHeight - Layout.barOffset + 4 + lineOffset, 2);
			}
			if (right != null) {
				// A right slot that has an image shows that sprite near the bottom-right corner in
				// place of its label.
				if (right.image != null) {
					g.drawSprite(right.image, Client.viewWidth - 5, Client.viewHeight - 11, 10);
					return;
				}
				font.drawString(g, right.label, Client.viewWidth - 5, Client.viewHeight - Layout.barOffset + 4 + lineOffset, 1);
				return;
			}
		}
		else {
			// Compact mode skips a slot whose label measures zero width, even when the slot has a
			// size of its own.
			if (left != null && font.stringWidth(left.label) > 0) {
				// A slot with a positive width and height draws itself. Otherwise
				// Layout.activeSlot is compared with the slot index (0 left, 1 centre, 2 right) to
				// pick the selected or idle background, and the label is centred about 35 pixels
				// to its right.
				if (left.width > 0 && left.height > 0) {
					left.draw(g);
				}
				else {
					if (Layout.activeSlot == 0) {
						g.drawSprite(Resources.selectedSprite, 1, Client.viewHeight - Layout.barOffset + 1, 0);
					}
					else {
						g.drawSprite(Resources.idleSprite, 1, Client.viewHeight - Layout.barOffset + 1, 0);
					}
					font.drawString(g, left.label, 35, Client.viewHeight - Layout.barOffset + 4 + lineOffset, 2);
				}
			}
			if (center != null && font.stringWidth(center.label) > 0) {
				if (center.width > 0 && center.height > 0) {
					center.draw(g);
				}
				else {
					if (Layout.activeSlot == 1) {
						g.drawSprite(Resources.selectedSprite, Client.centerX - 35, Client.viewHeight - Layout.barOffset + 1, 0);
					}
					else {
						g.drawSprite(Resources.idleSprite, Client.centerX - 35, Client.viewHeight - Layout.barOffset + 1, 0);
					}
					font.drawString(g, center.label, Client.centerX, Client.viewHeight - Layout.barOffset + 4 + lineOffset, 2);
				}
			}
			if (right != null && font.stringWidth(right.label) > 0) {
				if (right.width > 0 && right.height > 0) {
					right.draw(g);
					return;
				}
				if (Layout.activeSlot == 2) {
					g.drawSprite(Resources.selectedSprite, Client.viewWidth - 71, Client.viewHeight - Layout.barOffset + 1, 0);
				}
				else {
					g.drawSprite(Resources.idleSprite, Client.viewWidth - 71, Client.viewHeight - Layout.barOffset + 1, 0);
				}
				font.drawString(g, right.label, Client.viewWidth - 35, Client.viewHeight - Layout.barOffset + 4 + lineOffset, 2);
			}
		}
	}







	/**
	 * Only plain mode draws the band. With bandHeight 24 it fills rows viewHeight - 24 to
	 * viewHeight with black, then adds a grey one-pixel line at viewHeight - 23.
	 */
	public static void drawBottomBar(Graphics g) {
		if (!Client.compact) {
			g.setColor(0);
			g.fillRect(0, Client.viewHeight - bandHeight, Client.viewWidth, bandHeight + 1);
			g.setColor(8947848);
			g.fillRect(0, Client.viewHeight - (bandHeight - 1), Client.viewWidth, 1);
		}
	}
	
	/**
	 * Tiles come from panelSprite as 29x27 cells: rows 81/108/135 when selected is true, else 0/27/54.
	 * Order is left cap, right cap, a middle tile ending at the right cap, then (w - 58) / 29
	 * middle tiles from x1 + 29. For w = 150, three tiles fill 29..116 and the fixed tile at 92
	 * covers the 5-pixel remainder. Below w = 58 the loop does not run.
	 */
	public static void drawTitledBarText(Graphics g, boolean selected, int x1, int y1, int w, int h, int tx, int ty, String text) {
		g.setColor(0);
		
		if (selected) {
			g.drawSprite(Resources.panelSprite, 0, 81, 29, 27, 0, x1, y1, 0);
			g.drawSprite(Resources.panelSprite, 0, 135, 29, 27, 0, x1 + w - 29, y1, 0);
			g.drawSprite(Resources.panelSprite, 0, 108, 29, 27, 0, x1 + w - 58, y1, 0);
			for (int tile = 0; tile < (w - 58) / 29; tile++) {
				g.drawSprite(Resources.panelSprite, 0, 108, 29, 27, 0, x1 + 29 + tile * 29, y1, 0);
			}
		}
		else {
			g.drawSprite(Resources.panelSprite, 0, 0, 29, 27, 0, x1, y1, 0);
			g.drawSprite(Resources.panelSprite, 0, 54, 29, 27, 0, x1 + w - 29, y1, 0);
			g.drawSprite(Resources.panelSprite, 0, 27, 29, 27, 0, x1 + w - 58, y1, 0);
			for (int tile = 0; tile < (w - 58) / 29; tile++) {
				g.drawSprite(Resources.panelSprite, 0, 27, 29, 27, 0, x1 + 29 + tile * 29, y1, 0);
			}
		}
		
		// The clip is inset 3 pixels on the left and 1 at the top and is 4 smaller in each size.
		// It is not restored afterwards, so later drawing on g stays within it until it is
		// changed.
		g.setClip(x1 + 3, y1 + 1, w - 4, h - 4);
		Font.plainFont.drawString(g, text, tx, ty, 0);
	}

	/**
	 * Uses the same tiling as drawTitledBarText but has no height and no clip, so the text is not
	 * confined to the bar.
	 */
	public static void drawTitledBar(Graphics g, boolean selected, int x1, int y1, int w, int tx, int ty, String text) {
		g.setColor(0);
		
		if (selected) {
			g.drawSprite(Resources.panelSprite, 0, 81, 29, 27, 0, x1, y1, 0);
			g.drawSprite(Resources.panelSprite, 0, 135, 29, 27, 0, x1 + w - 29, y1, 0);
			// Because this tile is drawn after both caps, it overlaps the left cap whenever w is
			// under 87. At w = 58 it lands exactly on x1 and hides that cap.
			g.drawSprite(Resources.panelSprite, 0, 108, 29, 27, 0, x1 + w - 58, y1, 0);

			for (int tile = 0; tile < (w - 58) / 29; tile++) {
				g.drawSprite(Resources.panelSprite, 0, 108, 29, 27, 0, x1 + 29 + tile * 29, y1, 0);
			}
		}
		else {
			g.drawSprite(Resources.panelSprite, 0, 0, 29, 27, 0, x1, y1, 0);
			g.drawSprite(Resources.panelSprite, 0, 54, 29, 27, 0, x1 + w - 29, y1, 0);
			g.drawSprite(Resources.panelSprite, 0, 27, 29, 27, 0, x1 + w - 58, y1, 0);

			for (int tile = 0; tile < (w - 58) / 29; tile++) {
				g.drawSprite(Resources.panelSprite, 0, 27, 29, 27, 0, x1 + 29 + tile * 29, y1, 0);
			}
		}
		
		Font.plainFont.drawString(g, text, tx, ty, 0);
	}

	/**
	 * Lines start at boxY + 20 minus one line height and step down by that height, each centred on
	 * the box. With a 12-pixel line height the first sits at boxY + 8. An empty array draws just
	 * the panel.
	 */
	public static void drawTextBox(Graphics g, int boxX, int boxY, int boxWidth, int boxHeight, String text[]) {
		drawPanel(boxX, boxY, boxWidth, boxHeight, g);
		int lineY = boxY + 20 - Font.plainFont.getLineHeight();
		for (int i = 0; i < text.length; i++) {
			Font.plainFont.drawString(g, text[i], boxX + boxWidth / 2, lineY, 2);
			lineY += Font.plainFont.getLineHeight();
		}

	}

	/**
	 * After the frameColor fill come three nested outlines, black two pixels outside the box,
	 * light one pixel outside and dark on its edge.
	 */
	public static void drawPanel(int x, int y, int width, int height, Graphics g) {
		g.setColor(frameColor);
		g.fillRect(x, y, width, height);
		
		g.setColor(0);
		g.drawRect(x - 2, y - 2, width + 3, height + 3);
		g.setColor(13948116);
		g.drawRect(x - 1, y - 1, width + 1, height + 1);
		g.setColor(5720393);
		g.drawRect(x, y, width - 1, height - 1);
		// Compact mode adds sprites[0] at the four corners, the last three drawn with the values
		// 2, 1 and 3 and Palette colours, and sprites[1] at the middle of the top edge.
		if(Client.compact) {
			g.drawSprite(Client.sprites[0], x - 4, y - 3, 20);
			
			g.drawSprite(Client.sprites[0], 0, 0, Client.spriteWidth, Client.spriteHeight, 2, x + width + 4, y - 3, Palette.cornerTopRight);
			g.drawSprite(Client.sprites[0], 0, 0, Client.spriteWidth, Client.spriteHeight, 1, x - 4, y + height + 3, Palette.cornerBottomLeft);
			g.drawSprite(Client.sprites[0], 0, 0, Client.spriteWidth, Client.spriteHeight, 3, x + width + 4, y + height + 3, Palette.cornerBottomRight);
			
			g.drawSprite(Client.sprites[1], x + width / 2, y - 4, Palette.titleColor);
		}
	}

	/**
	 * Draws the same outlines and corner sprites as drawPanel but without the fill, so whatever is
	 * already inside stays visible.
	 */
	public static void drawPanelFrame(int x, int y, int width, int height, Graphics g) {
		g.setColor(0);
		g.drawRect(x - 2, y - 2, width + 3, height + 3);
		g.setColor(13948116);
		g.drawRect(x - 1, y - 1, width + 1, height + 1);
		g.setColor(5720393);
		g.drawRect(x, y, width - 1, height - 1);
		if(Client.compact) {
			g.drawSprite(Client.sprites[0], x - 4, y - 3, 20);
			
			g.drawSprite(Client.sprites[0], 0, 0, Client.spriteWidth, Client.spriteHeight, 2, x + width + 4, y - 3, Palette.cornerTopRight);
			g.drawSprite(Client.sprites[0], 0, 0, Client.spriteWidth, Client.spriteHeight, 1, x - 4, y + height + 3, Palette.cornerBottomLeft);
			g.drawSprite(Client.sprites[0], 0, 0, Client.spriteWidth, Client.spriteHeight, 3, x + width + 4, y + height + 3, Palette.cornerBottomRight);
			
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
	
	/**
	 * Sets the default colours and a 24-pixel band. Calling it again undoes clears.
	 */
	public static void cinitclone() {
		frameColor = 6562304;
		highlightColor = 9581056;
		shadowColor = 3937280;
		accentColor = 15224576;
		whiteColor = 16777215;
		bandHeight = 24;
	}
	
	/**
	 * After this, drawBottomBar's band is one pixel tall at viewHeight, and panel fills use colour
	 * 0 until cinitclone runs again.
	 */
	public static void clears() {
		frameColor = 0;
		highlightColor = 0;
		shadowColor = 0;
		accentColor = 0;
		whiteColor = 0;
		bandHeight = 0;
	}
	
	static {
		// Class initialisation runs once, so registration and the defaults are in place before any
		// static method here is first used.
		Static.regClass(32);
		cinitclone();
	}
}
