// Stand-in for the game client's character on the map.
package app.render;

public class Entity {
    public static Entity player;
    public int id;

    public static Entity getPlayer() {
        return player;
    }
}
