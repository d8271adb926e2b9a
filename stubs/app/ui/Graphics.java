// Stand-in for the game client's drawing wrapper: it records each call instead of drawing.
package app.ui;

import java.util.Vector;

public class Graphics {
	/**
	 * Each entry is the method name followed by its arguments, space-separated, in call order,
	 * with images shown by name.
	 */
	public final Vector calls = new Vector();

	public void setColor(int color) {
		calls.addElement("setColor " + color);
	}

	public void fillRect(int x, int y, int width, int height) {
		calls.addElement("fillRect " + x + " " + y + " " + width + " " + height);
	}

	public void drawRect(int x, int y, int width, int height) {
		calls.addElement("drawRect " + x + " " + y + " " + width + " " + height);
	}

	public void drawSprite(Image image, int x, int y, int anchor) {
		calls.addElement("drawSprite " + image + " " + x + " " + y + " " + anchor);
	}

	public void drawSprite(Image image, int sx, int sy, int width, int height, int transform, int x, int y, int anchor) {
		calls.addElement("drawSprite " + image + " " + sx + " " + sy + " " + width + " " + height + " " + transform + " " + x + " " + y + " " + anchor);
	}

	public void setClip(int x, int y, int width, int height) {
		calls.addElement("setClip " + x + " " + y + " " + width + " " + height);
	}

	public void drawString(String text, int x, int y, int anchor) {
		calls.addElement("drawString " + text + " " + x + " " + y + " " + anchor);
	}
}
