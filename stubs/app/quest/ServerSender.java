// Stand-in for the game server behind the network sender: it logs each request and answers at once.
package app.quest;

import java.util.Vector;

public class ServerSender {
    private static final ServerSender instance = new ServerSender();

    // One String per request: its name and arguments.
    public final Vector sent = new Vector();

    public static ServerSender getInstance() {
        return instance;
    }

    private static int count(Object[] elements) {
        int count = 0;
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] != null) {
                count++;
            }
        }
        return count;
    }

    public void useItem(int slot) {
        sent.addElement("useItem " + slot);
    }

    public void unequip(short type) {
        sent.addElement("unequip " + type);
    }

    public void storeItem(int slot, int target) {
        sent.addElement("storeItem " + slot + " " + target);
    }

    public void closeStore() {
        sent.addElement("closeStore");
    }

    public void requestPlayerInfo(int charId) {
        sent.addElement("requestPlayerInfo " + charId);
    }

    public void requestChannelList() {
        sent.addElement("requestChannelList");
    }

    public void changeChannel(int channel, int mode) {
        sent.addElement("changeChannel " + channel + " " + mode);
        GameContext.currentChannel = channel;
    }

    public void removeEquip(int type) {
        sent.addElement("removeEquip " + type);
    }

    public void upgradeItem(ItemStack item, ItemStack[] stones) {
        sent.addElement("upgradeItem " + item.template.id + " " + count(stones));
        upgrade(item, stones);
    }

    public void upgradeItem(ItemStack item, ItemStack[] stones, boolean flag) {
        sent.addElement("upgradeItem " + item.template.id + " " + count(stones) + " " + flag);
        upgrade(item, stones);
    }

    // The server takes the stones and raises the item by one.
    private static void upgrade(ItemStack item, ItemStack[] stones) {
        for (int i = 0; i < stones.length; i++) {
            stones[i] = null;
        }
        item.upgrade++;
    }

    public void buyItem(int type, int id, int quantity) {
        sent.addElement("buyItem " + type + " " + id + " " + quantity);
    }

    public void talkToNpc(int npc, int menu) {
        sent.addElement("talkToNpc " + npc + " " + menu);
    }

    public void attack(Vector monsters, Vector players, int type) {
        sent.addElement("attack " + count(monsters.toArray()) + " " + count(players.toArray()) + " " + type);
    }

    public void pickUpItem(int objectId) {
        sent.addElement("pickUpItem " + objectId);
    }

    public void goToMap(int map, int channel) {
        sent.addElement("goToMap " + map + " " + channel);
        GameContext.currentMap = map;
        if (channel >= 0) {
            GameContext.currentChannel = channel;
        }
    }

    public void selectMenu(int menu, int option, int itemId) {
        sent.addElement("selectMenu " + menu + " " + option + " " + itemId);
    }
}
