// Stand-in for the game client's images and list entries.
package app.task;

import java.util.Vector;

public class Resources {
   public static Image selectedButtonImage;
   public static Image buttonImage;
   public static Image tabSprites;
   public static Vector itemEntries = new Vector();

   public static Player findPlayer(int id) {
      for(int i = 0; i < GameCanvas.chars.size(); ++i) {
         Player player = (Player)GameCanvas.chars.elementAt(i);
         if(player.id == id) {
            return player;
         }
      }
      return null;
   }
}
