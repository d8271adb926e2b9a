/*
 * Checks AutoTask20 one runStep at a time. Each test sets taskStep, subTask and the player's bag,
 * equipment, money and stats, then compares the ordered requests ServerSender recorded with the
 * expected list. Every static the task reads is reset in setUp because these values outlive a
 * test. The tables are restored with AutoTask20.cinitclone, since the last test empties them with
 * clears.
 */
package app.quest;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Vector;
import org.junit.Before;
import org.junit.Test;

public class AutoTask20Test {
    private Vector sent;
    private DefCache my;
    private AutoTask20 task;

    @Before
    public void setUp() {
        sent = ServerSender.getInstance().sent;
        sent.removeAllElements();
        // Refills the tables that clears empties. Without this, a test that follows
        // clearsEmptiesTheTablesUntilCinitclone would hit a NullPointerException.
        AutoTask20.cinitclone();
        my = new DefCache();
        my.id = 1;
        my.level = 10;
        my.school = new School();
        my.subTask = new SubTask();
        my.bag = new ItemStack[10];
        my.equips = new ItemStack[10];
        DefCache.player = my;
        GameContext.currentMap = 0;
        GameContext.currentChannel = 0;
        Resources.players.removeAllElements();
        Resources.mapItems.removeAllElements();
        Resources.npcs.removeAllElements();
        Resources.message = null;
        // The stone values, weapon costs and fees are the tables that the quest 12 upgrade test
        // relies on.
        Resources.stoneValues = new int[]{1, 2, 5, 10};
        Resources.weaponCosts = new int[]{4, 8, 16};
        Resources.weaponFees = new int[]{100, 200, 400};
        // A negative pick range is the default here. Only the quest 14 test sets it to 10.
        Controller.pickRange = -1;
        Controller.running = true;
        ScreenManager.autoOn = false;
        task = new AutoTask20(1);
    }

    private static ItemStack item(int id, int type, int slot) {
        ItemStack item = new ItemStack();
        item.template = new ItemTemplate();
        item.template.id = id;
        item.template.type = type;
        item.slot = slot;
        return item;
    }

    /**
     * Sets the quest step and sub step first, because the task chooses its branch from them.
     */
    private void step(int taskStep, int subTask, int mapId, int npcId) {
        my.taskStep = taskStep;
        my.subTask.value = subTask;
        task.runStep(my, (byte) mapId, (byte) npcId);
    }

    /**
     * Compares the requests in order and then clears them, so the next assertion covers only
     * requests sent after this one.
     */
    private void assertSent(String... requests) {
        assertEquals(Arrays.asList(requests), sent);
        sent.removeAllElements();
    }

    @Test
    public void autoRunsUntilLevel20AndTravelsBeforePickingMenus() {
        my.taskStep = 10;
        GameContext.currentMap = 4;
        // From map 4 on quest 10, the two steps send goToMap 28 and then selectMenu 5 1. Level 10
        // fails hasEnoughLevel and level 20 passes it.
        for (int i = 0; i < 2 && !task.hasEnoughLevel(my); i++) {
            task.runStep(my, (byte) 4, (byte) 0);
        }
        assertSent("goToMap 28 -1", "selectMenu 5 1 -1");
        my.level = 20;
        assertTrue(task.hasEnoughLevel(my));
    }

    @Test
    public void questsBelow9AreHandedInThroughBaseTask() {
        // Quest 5 goes through BaseTask.runStep. Off map 3, the first step travels with channel
        // -2. The second step finds the player on map 3, so it picks menu -1 option 1 with target
        // -1.
        step(5, 0, 3, 0);
        step(5, 0, 3, 0);
        assertSent("goToMap 3 -2", "selectMenu -1 1 -1");
    }

    @Test
    public void quest9WithoutClassAtIndex0StopsTheAuto() {
        // Uses index 0 with school value 0. The step sets the expected message, stops
        // Controller.running and sends nothing. With school value 2, the same step travels to map
        // 28.
        task = new AutoTask20(0);
        step(9, 0, 0, 0);
        assertEquals("H\u00e3y v\u00e0o l\u1edbp!", Resources.message);
        assertFalse(Controller.running);
        assertSent();
        my.school.value = 2;
        step(9, 0, 0, 0);
        assertSent("goToMap 28 -1");
    }

    @Test
    public void quest9ChangesClassThenStoresTheOldItems() {
        // On map 1, the test expects this order: shop 5, unequip slot 1, shop 9 and the item uses,
        // then shop 4. Only the bag items in slots 1, 3 and 4 are stored, and the store is closed
        // last.
        GameContext.currentMap = 1;
        my.bag[0] = item(30, 22, 0);
        my.bag[1] = item(94, 1, 1);
        my.bag[2] = item(40, 11, 2);
        my.bag[3] = item(50, 5, 3);
        my.bag[4] = item(23, 20, 4);
        my.equips[1] = item(90, 1, 0);
        step(9, 0, 0, 0);
        assertSent("openShop 5 1 0", "useItem 0", "unequip 1", "openShop 9 1 0", "useItem 2", "useItem 1",
                "openShop 4 0 0", "storeItem 1 1", "storeItem 3 3", "storeItem 4 4", "closeStore");
    }

    @Test(timeout = 20000)
    public void quest9GivesUpWhenTheBoughtItemNeverComes() {
        GameContext.currentMap = 1;
        my.bag[1] = item(50, 5, 1);
        my.equips[1] = item(90, 1, 0);
        step(9, 0, 0, 0);
        assertSent("openShop 5 1 0", "unequip 1", "openShop 9 1 0");
    }

    @Test
    public void quest11PicksTheFullestOpenChannelAfterTheRememberedOne() {
        DefCache other = new DefCache();
        other.charId = 5;
        Resources.players.addElement(other);
        MapObject npc = new MapObject();
        npc.id = 13;
        npc.x = 100;
        Resources.npcs.addElement(npc);
        Resources.getInstance().channelLoads = new int[]{5, 25, 12, 19, 3};
        step(11, 1, 0, 0);
        assertSent("requestPlayerInfo 5", "teleport 100 0", "requestChannelList", "changeChannel 3 -1");
        assertEquals(3, task.channel);
        step(11, 1, 0, 0);
        assertSent("requestPlayerInfo 5", "requestChannelList", "changeChannel 2 -1");
        npc.status = 15;
        GameContext.currentChannel = 7;
        step(11, 1, 0, 0);
        assertSent("requestPlayerInfo 5");
        assertEquals(7, task.channel);
    }

    @Test
    public void quest12BuysTheItemThenTheStonesThenUpgrades() {
        my.school.value = 1;
        GameContext.currentMap = 4;
        step(12, 1, 0, 0);
        assertSent("selectMenu -1 1 94");
        ItemStack weapon = my.equips[1] = item(94, 1, 7);
        my.money = 199;
        my.bag[0] = item(0, 26, 0);
        my.bag[1] = item(1, 26, 1);
        my.bag[2] = item(3, 26, 2);
        step(12, 1, 0, 0);
        assertSent("goToMap 46 -1");
        my.money = 200;
        step(12, 1, 0, 0);
        step(12, 1, 0, 0);
        assertSent("goToMap 22 -2", "removeEquip 1", "openShop 6 0 0", "upgradeItem 94 2", "useItem 7", "notifyDone");
        assertEquals(1, weapon.upgrade);
        assertNull(my.bag[1]);
        assertNotNull(my.bag[2]);
    }

    @Test
    public void quest13HuntBuysPotionsThenTalksToTheNpc() {
        my.equips[1] = item(94, 1, 7);
        GameContext.currentMap = 4;
        step(13, 1, 0, 0);
        assertSent("selectMenu -1 1 1");
        my.equips[1].upgrade = 2;
        my.money = 1500;
        Resources.supplyCount = 5;
        step(13, 1, 6, 9);
        step(13, 1, 6, 9);
        my.money = 1499;
        step(13, 1, 6, 9);
        assertSent("goToMap 6 -2", "openShop 3 0 0", "buyItem 7 1 5", "openShop 9 0 0", "talkToNpc 9 0");
    }

    @Test
    public void quest13HuntDrinksBelowHalfAndAttacksTheFirstPlayer() {
        GameContext.currentMap = 56;
        GameContext.mapWidth = 800;
        my.hp = 40;
        my.maxHp = 100;
        my.mp = 10;
        my.maxMp = 100;
        my.bag[3] = item(60, 16, 3);
        my.bag[4] = item(61, 17, 4);
        DefCache target = new DefCache();
        target.x = 900;
        target.y = 50;
        Resources.players.addElement(target);
        Resources.skillIds = new int[]{9};
        MoveSettings settings = ScreenManager.moveSettings;
        settings.rangeX = 50;
        settings.rangeY = 50;
        settings.lastAttackTime = 0;
        settings.attackDelay = 60000;
        step(13, 1, 0, 0);
        assertSent("useItem 3", "useItem 4", "teleport 750 50", "attack 0 1 1", "useSkill 9 0");
        assertTrue(settings.attacking);
        my.hp = 0;
        target.x = 760;
        step(13, 1, 0, 0);
        assertSent("attack 0 1 1");
    }

    @Test
    public void quest14PicksTheNearestItemInRangeThenMovesChannel() {
        my.level = 15;
        my.school.value = 1;
        my.bag[9] = item(41, 30, 9);
        step(14, 0, 0, 0);
        assertEquals("H\u1ecdc s\u00e1ch k\u0129 n\u0103ng", Resources.message);
        assertSent("useItem 9", "goToMap 29 -1");
        my.bag[9] = null;
        task.channel = 0;
        Controller.pickRange = 10;
        MapItem near = mapItem(212, 5, 5, false);
        mapItem(212, 3, 0, true);
        mapItem(212, 20, 0, false);
        mapItem(100, 1, 0, false);
        step(14, 1, 0, 0);
        assertSent("teleport 5 5", "pickUpItem 5");
        assertTrue(near.picked);
        for (int i = 0; i < 8; i++) {
            my.bag[i] = item(70, 30, i);
        }
        near.picked = false;
        step(14, 1, 0, 0);
        assertSent();
        assertEquals(1, task.channel);
    }

    /**
     * Uses x as the object id, so pickUpItem 5 names the item at x 5. The stand position equals
     * the position, and the item is registered in Resources.mapItems.
     */
    private MapItem mapItem(int id, int x, int y, boolean picked) {
        MapItem it = new MapItem();
        it.template = new ItemTemplate();
        it.template.id = id;
        it.objectId = x;
        it.x = it.standX = x;
        it.y = it.standY = y;
        it.picked = picked;
        Resources.mapItems.addElement(it);
        return it;
    }

    @Test
    public void quest15And16TalkAndStartTheAuto() {
        GameContext.currentMap = 6;
        step(15, 1, 6, 9);
        assertSent("openShop 9 0 0", "notifyDone");
        assertTrue(ScreenManager.autoOn);
        step(16, 1, 0, 0);
        step(16, 1, 0, 0);
        assertSent("goToMap 63 -1", "selectMenu 23 1 -1");
    }

    @Test
    public void clearsEmptiesTheTablesUntilCinitclone() {
        AutoTask20.clears();
        try {
            step(9, 0, 0, 0);
            fail();
        } catch (NullPointerException expected) {
        }
        AutoTask20.cinitclone();
        step(9, 0, 0, 0);
        assertSent("goToMap 1 -2");
    }
}
