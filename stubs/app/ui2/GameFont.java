// Stand-in for the game client's bitmap fonts: 6 pixels a character, 12 pixels a line.
package app.ui2;

public class GameFont {
  public static final GameFont primary = new GameFont();
  public static final GameFont secondary = new GameFont();

  public void drawString(GraphicsContext g, String text, int x, int y, int align) {
    g.drawString(text, x, y, align);
  }

  public int stringWidth(String text) {
    return text.length() * 6;
  }

  public int getHeight() {
    return 12;
  }
}
