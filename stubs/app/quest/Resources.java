// Stand-in for the game client's game screen: images, the lists of the map and the item tables.
package app.quest;

import java.util.Vector;

public class Resources {
    private static final Resources instance = new Resources();

    public static Image activeSlotIcon;
    public static Image inactiveSlotIcon;
    public static Image frameSprites;
    public static Vector players = new Vector();
    public static Vector mapItems = new Vector();
    public static Vector itemEntries = new Vector();
    public static Vector npcs = new Vector();
    public static int[] stoneValues;
    public static int[] clothingCosts;
    public static int[] clothingFees;
    public static int[] accessoryCosts;
    public static int[] accessoryFees;
    public static int[] weaponCosts;
    public static int[] weaponFees;
    public static int[] skillIds;
    public static int supplyCount;
    public static ItemStack upgradingItem;
    public static ItemStack[] upgradeStones;
    public static String message;

    // Players in each channel, as the channel list gives them.
    public int[] channelLoads;

    public static Resources getInstance() {
        return instance;
    }

    public static void showMessage(String text) {
        message = text;
    }

    public static void openShop(int npc, int menu, int option) {
        ServerSender.getInstance().sent.addElement("openShop " + npc + " " + menu + " " + option);
    }

    public static MapObject findNpc(int id) {
        for (int i = 0; i < npcs.size(); i++) {
            MapObject npc = (MapObject) npcs.elementAt(i);
            if (npc.id == id) {
                return npc;
            }
        }
        return null;
    }

    public static DefCache loadModel(int id) {
        for (int i = 0; i < players.size(); i++) {
            DefCache model = (DefCache) players.elementAt(i);
            if (model.id == id) {
                return model;
            }
        }
        return null;
    }
}
