// Stand-in for the game client's soft-key icon.
package app.render;

public class ItemIcon {
    public String label;
    public Image image;
    public int width;
    public int height;
    public int x;
    public int y;

    public void draw(Graphics g) {
        g.drawImage(image, x, y, 0);
    }
}
