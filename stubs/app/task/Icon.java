// Stand-in for the game client's soft-key icon.
package app.task;

public class Icon {
   public String label;
   public Image image;
   public int width;
   public int height;
   public int x;
   public int y;

   public void paint(Graphics g) {
      g.drawImage(image, x, y, 0);
   }
}
