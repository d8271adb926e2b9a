// Stand-in for the game client's images and lists of the map.
package app.ui2;

import java.util.Vector;

public class GameState {
  public static Image buttonImage;
  public static Image buttonSelectedImage;
  public static Image tabImage;
  public static Vector listEntries = new Vector();
  public static Vector actors = new Vector();

  public static Actor findActor(int id) {
    for (int i = 0; i < actors.size(); i++) {
      Actor actor = (Actor) actors.elementAt(i);
      if (actor.id == id) {
        return actor;
      }
    }
    return null;
  }
}
