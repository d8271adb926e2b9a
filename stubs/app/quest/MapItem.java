// Stand-in for the game client's item on the ground.
package app.quest;

public class MapItem {
    public int objectId;
    public ItemTemplate template;
    public int x;
    public int y;
    public int standX;
    public int standY;
    public boolean picked;
}
