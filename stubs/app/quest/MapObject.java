// Stand-in for the game client's npc on the map.
package app.quest;

public class MapObject {
    public int id;
    public int status;
    public int x;
    public int y;
}
