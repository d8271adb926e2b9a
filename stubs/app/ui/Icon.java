// Stand-in for the game client's soft-key icon.
package app.ui;

public class Icon {
	public String label;
	public Image image;
	public int width;
	public int height;
	public int x;
	public int y;

	public void draw(Graphics g) {
		g.drawSprite(image, x, y, 0);
	}
}
