// Stand-in for the game client's character: the local player and the others on the map.
package app.quest;

public class DefCache {
    public static DefCache player;

    public int id;
    public int charId;
    public int level;
    public int taskStep;
    public School school;
    public SubTask subTask;
    public int gender;
    public int money;
    public int hp;
    public int maxHp;
    public int mp;
    public int maxMp;
    public int x;
    public int y;
    public ItemStack[] bag;
    public ItemStack[] equips;

    public static DefCache getPlayer() {
        return player;
    }

    public static DefCache getLocal() {
        return player;
    }

    public static ItemStack findItem(int templateId) {
        for (int i = 0; i < player.bag.length; i++) {
            ItemStack item = player.bag[i];
            if (item != null && item.template.id == templateId) {
                return item;
            }
        }
        return null;
    }

    public static boolean hasItem(int templateId) {
        return findItem(templateId) != null;
    }

    public static int getFreeSlots() {
        int free = 0;
        for (int i = 0; i < player.bag.length; i++) {
            if (player.bag[i] == null) {
                free++;
            }
        }
        return free;
    }

    public static int getStoneTotal() {
        int total = 0;
        for (int i = 0; i < player.bag.length; i++) {
            ItemStack item = player.bag[i];
            if (item != null && item.template.type == 26 && item.template.id <= 3) {
                total += Resources.stoneValues[item.template.id];
            }
        }
        return total;
    }

    public static void teleport(int x, int y) {
        player.x = x;
        player.y = y;
        ServerSender.getInstance().sent.addElement("teleport " + x + " " + y);
    }

    public void usePotion(int type) {
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] != null && bag[i].template.type == type) {
                ServerSender.getInstance().useItem(bag[i].slot);
                return;
            }
        }
    }

    public void useSkill(int skillId, int target) {
        ServerSender.getInstance().sent.addElement("useSkill " + skillId + " " + target);
    }
}
