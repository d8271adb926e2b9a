// Stand-in for the game client's item in the bag or on the body.
package app.quest;

public class ItemStack {
    public ItemTemplate template;
    public int slot;
    public int upgrade;

    public boolean isWeapon() {
        return template.type == 1;
    }

    public boolean isClothing() {
        int type = template.type;
        return type == 0 || type == 2 || type == 4 || type == 6 || type == 8;
    }

    public boolean isAccessory() {
        int type = template.type;
        return type == 3 || type == 5 || type == 7 || type == 9;
    }
}
