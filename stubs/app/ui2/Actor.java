// Stand-in for the game client's character on the map.
package app.ui2;

public class Actor {
  public static Actor player;
  public int id;

  public static Actor getPlayer() {
    return player;
  }
}
