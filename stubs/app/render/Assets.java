// Stand-in for the game client's images and lists of the map.
package app.render;

import java.util.Vector;

public class Assets {
    public static Image keyImage;
    public static Image keyPressedImage;
    public static Image bannerTiles;
    public static Vector entries = new Vector();
    public static Vector entities = new Vector();

    public static Entity findEntity(int id) {
        for(int i = 0; i < entities.size(); ++i) {
            Entity entity = (Entity)entities.elementAt(i);
            if(entity.id == id) {
                return entity;
            }
        }
        return null;
    }
}
