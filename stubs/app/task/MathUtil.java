// Stand-in for the game client's math helpers.
package app.task;

public class MathUtil {
   public static int abs(int value) {
      return value < 0 ? -value : value;
   }
}
