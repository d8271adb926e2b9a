// Stand-in for the game client's item template.
package app.quest;

public class ItemTemplate {
    public int id;
    public int type;
}
