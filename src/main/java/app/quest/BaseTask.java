package app.quest;

/**
 * Base of the auto tasks: travel to an npc and pick its menus. Quests below 9 are handed in at
 * the village.
 */
public class BaseTask {

    // The channel the task keeps to, -1 for none.
    public int channel;
    // The item the next menu asks for, -1 for none.
    public int targetItem;

    /**
     * -1 marks both the channel and the target item as unset.
     */
    public void clear() {
        channel = -1;
        targetItem = -1;
    }

    public void setTargetItem(int id) {
        targetItem = id;
    }

    public void selectMenu(int menu, int option) {
        ServerSender.getInstance().selectMenu(menu, option, targetItem);
    }

    /**
     * Goes to the map (and the channel, when it is not negative) unless already there, then to x
     * and y when both are not negative.
     */
    public void goToNpc(int map, int channel, int x, int y) {
        // A negative channel matches any channel, so only the map is compared.
        if (GameContext.currentMap != map || (channel >= 0 && GameContext.currentChannel != channel)) {
            ServerSender.getInstance().goToMap(map, channel);
            // GameContext is updated after the request and before any teleport.
            GameContext.update();
        }
        if (x >= 0 && y >= 0) {
            DefCache.teleport(x, y);
        }
    }

    public void runStep(DefCache my, byte mapId, byte npcId) {
        if (GameContext.currentMap != mapId) {
            // Channel -2 fails the non-negative test, so only the map changes. x and y of -1 skip
            // the teleport.
            goToNpc(mapId, -2, -1, -1);
        } else {
            // The target is cleared so that the menu request carries item -1.
            setTargetItem(-1);
            selectMenu(-1, 1);
        }
    }
}
