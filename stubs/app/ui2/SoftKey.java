// Stand-in for the game client's soft key.
package app.ui2;

public class SoftKey {
  public String label;
  public Image icon;
  public int width;
  public int height;
  public int x;
  public int y;

  public void draw(GraphicsContext g) {
    g.drawImage(icon, x, y, 0);
  }
}
