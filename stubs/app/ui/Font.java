// Stand-in for the game client's bitmap fonts: 6 pixels a character, 12 pixels a line.
package app.ui;

public class Font {
	public static final Font boldFont = new Font();
	public static final Font plainFont = new Font();

	public void drawString(Graphics g, String text, int x, int y, int align) {
		g.drawString(text, x, y, align);
	}

	public int stringWidth(String text) {
		return text.length() * 6;
	}

	public int getLineHeight() {
		return 12;
	}
}
