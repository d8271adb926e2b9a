/*
 * Drives AutoQuestTask one pass at a time and checks the exact list of requests each pass records
 * in PacketSender's shared sent list. Every test starts from the player that TaskStubs.reset
 * returns, sets the quest index and step, fills the GameCanvas tables it needs and then calls
 * sends several times. The task object and the statics keep their state from one pass to the next,
 * so the order of the sends calls and the field changes between them are part of each scenario.
 * The cases cover travel and then a menu choice, the quest 9 class change, upgrade cost limits,
 * zone choice, picking up ground items and hunting with potions.
 */
package app.task;

import static app.task.TaskStubs.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class AutoQuestTaskTest {

   private Player p;
   private AutoQuestTask task;
   // The two bytes the client hands to runTask.
   private int mapId;
   private int npcId;

   @Before
   public void setUp() {
      p = reset();
      task = new AutoQuestTask(3);
   }

   // One run of the auto, as the client's loop does it, sends exactly these requests.
   private void sends(String requests) {
      // Clearing first makes the assertion see only this pass's requests; the brackets match
      // Vector.toString, so a pass that sends nothing must equal "[]".
      PacketSender.getInstance().sent.removeAllElements();
      task.runTask(p, (byte)mapId, (byte)npcId);
      assertEquals("[" + requests + "]", PacketSender.getInstance().sent.toString());
   }

   private void quest(int index, int step) {
      p.questIndex = index;
      p.questStep.id = step;
   }

   /**
    * objectId is set to x, so interact names the item by its x, and moveX and moveY sit one past x
    * and y; that is why a pick shows up as moveTo x+1 y+1 followed by interact x.
    */
   private Monster ground(int id, int x, int y) {
      Monster m = new Monster();
      m.objectId = x;
      m.template = item(id, 20, 0).template;
      m.x = x;
      m.y = y;
      m.moveX = x + 1;
      m.moveY = y + 1;
      GameCanvas.monsters.addElement(m);
      return m;
   }

   @Test
   public void questsBelowNineGoThroughBaseTask() {
      // Quest 8 needs level 20: at 19 the check is false, the first pass travels to the map id the
      // client passed (the -2 form) and the next pass picks the action, and at 20 the check turns
      // true.
      p.questIndex = 8;
      p.level = 19;
      mapId = 7;
      assertFalse(task.isLevelReached(p));
      sends("moveToMap 7 -2");
      sends("doAction -1 1 -1");
      p.level = 20;
      assertTrue(task.isLevelReached(p));
   }

   @Test
   public void questsTravelThenPickTheirMenu() {
      p.classInfo.id = 1;
      // Each row is quest index, step, the map to travel to, and the first argument expected in
      // the menu action.
      int[][] rows = { { 9, 0, 28, -1 }, { 10, 0, 28, 5 }, { 10, 1, 4, 6 }, { 10, 2, 46, 7 }, { 11, 0, 28, -1 },
            { 12, 0, 3, -1 }, { 13, 0, 4, -1 }, { 14, 0, 29, -1 }, { 15, 0, 8, -1 }, { 16, 0, 8, -1 },
            { 16, 1, 63, 23 }, { 16, 2, 47, 24 } };
      for(int i = 0; i < rows.length; ++i) {
         // A fresh task for each row keeps what the previous row's second pass left behind out of
         // the next row.
         task = new AutoQuestTask(3);
         quest(rows[i][0], rows[i][1]);
         // Map 99 is none of the row maps, so the first pass of every row travels before the
         // second pass picks the menu.
         GameState.mapId = 99;
         sends("moveToMap " + rows[i][2] + " -1");
         sends("doAction " + rows[i][3] + " 1 -1");
      }
      // Step 2 of quest 14 travels to 40 and passes 213 as the last action argument, where the
      // table rows all pass -1.
      quest(14, 2);
      sends("moveToMap 40 -1");
      sends("doAction 15 1 213");
      // Quest 15 step 1 travels with the client's map and npc bytes, then selects that npc and
      // proceeds, and the pass also sets Screen.refreshed.
      quest(15, 1);
      mapId = 7;
      npcId = 9;
      sends("moveToMap 7 -2");
      sends("selectNpc 9 0 0, proceed");
      assertTrue(Screen.refreshed);
   }

   @Test
   public void quest9WithoutClassAtLevelZeroStopsTheAuto() {
      p.questIndex = 9;
      Input.running = true;
      // The task is built with 0 while the player's class id stays at its default 0; the pass
      // sends nothing, sets the message shown to the user and clears Input.running, which ends the
      // auto loop.
      task = new AutoQuestTask(0);
      sends("");
      assertEquals("H\u00e3y v\u00e0o l\u1edbp!", GameCanvas.message);
      assertFalse(Input.running);
   }

   @Test
   public void quest9ChangesClass() {
      p.questIndex = 9;
      // The ids and types here decide which slots are used and which are sold, so changing any
      // item changes the expected request list below.
      p.bag = new Item[] { item(30, 22, 0), item(31, 27, 1), item(99, 1, 2), item(58, 11, 3), item(23, 12, 4),
            item(50, 16, 5) };
      p.equipment[1] = item(194, 1, 9);
      sends("moveToMap 72 -2");
      sends("selectNpc 5 1 0, useItem 0, useItem 1, unequipSlot 1, selectNpc 10 1 0, useItem 3, useItem 2, "
            + "selectNpc 4 0 0, sellItem 2 2, sellItem 4 4, sellItem 5 5, endTrade");
   }

   /**
    * The pass waits for a bought item that never arrives, so it must give up on its own; if it
    * never does, the test fails on the 20-second timeout instead of hanging.
    */
   @Test(timeout = 20000)
   public void quest9GivesUpWhenTheBoughtItemNeverComes() {
      p.questIndex = 9;
      p.bag[0] = item(50, 16, 0);
      // Already on map 72, so the pass skips travel and goes straight to the npcs.
      GameState.mapId = 72;
      sends("selectNpc 5 1 0, selectNpc 10 1 0");
   }

   @Test
   public void clearsEmptiesTheTablesUntilCinitclone() {
      p.questIndex = 9;
      // clears empties the task's static tables, so the quest 9 pass throws NullPointerException;
      // cinitclone fills them again and the same pass travels to 72 as usual.
      AutoQuestTask.clears();
      try {
         sends("");
         fail();
      } catch(NullPointerException expected) {
      }
      AutoQuestTask.cinitclone();
      sends("moveToMap 72 -2");
   }

   @Test
   public void upgradeCostIsTheDoubledHalfOfTheTables() {
      GameCanvas.stoneValues = new int[] { 1, 2, 4, 8 };
      GameCanvas.weaponStones = new int[] { 7 };
      GameCanvas.weaponGold = new int[] { 100 };
      p.questIndex = 13;
      p.equipment[1] = item(94, 1, 9);
      p.bag[0] = item(1, 26, 0);
      p.bag[1] = item(2, 26, 1);
      p.gold = 200;
      // With these tables, 200 gold sends the run to map 22 and 199 sends it to map 4, so 200 is
      // the least gold the weapon upgrade accepts here.
      sends("moveToMap 22 -2");
      p.gold = 199;
      sends("moveToMap 4 -1");
      p.gold = 200;
      // Taking away the stone in bag slot 0 leaves too few stones, so the pass picks a menu action
      // instead of travelling.
      p.bag[0] = null;
      sends("doAction -1 1 1");
      quest(12, 2);
      (p.equipment[9] = item(174, 9, 8)).upgrade = 1;
      GameCanvas.jewelryStones = new int[] { 0, 10 };
      GameCanvas.jewelryGold = new int[] { 0, 0 };
      sends("moveToMap 46 -1");
      p.questStep.id = 3;
      p.gender = 1;
      p.bag[3] = item(124, 8, 3);
      GameCanvas.armorGold = new int[] { 100 };
      GameCanvas.armorStones = new int[] { 10 };
      // Armor needing 10 stones gives a menu action; lowering the need to 4 makes the same pass
      // travel to the upgrade map 22.
      sends("doAction -1 1 1");
      GameCanvas.armorStones = new int[] { 4 };
      sends("moveToMap 22 -2");
      p.questStep.id = 1;
      p.classInfo.id = 1;
      p.equipment[1] = null;
      GameState.mapId = 4;
      // Step 1 with class 1, no weapon equipped and already on map 4 passes 94 as the action's
      // last argument.
      sends("doAction -1 1 94");
   }

   @Test
   public void upgradeTakesStonesUntilTheHalvedNeed() {
      GameCanvas.stoneValues = new int[] { 1, 2, 4, 8 };
      // Half of 12 is 6; the pass takes bag slots 0 and 2, reports 2 stones in the upgrade request
      // and leaves slots 1 and 3 in the bag.
      GameCanvas.weaponStones = new int[] { 12 };
      GameCanvas.weaponGold = new int[] { 0 };
      quest(12, 1);
      p.equipment[1] = item(94, 1, 5);
      Item[] bag = { item(2, 26, 0), item(7, 26, 1), item(1, 26, 2), item(3, 26, 3) };
      p.bag = bag;
      // Already on map 22, so the pass unequips the weapon and upgrades at npc 6 without
      // travelling.
      GameState.mapId = 22;
      sends("unequipItem 1, selectNpc 6 0 0, upgrade 94 2, useItem 5, proceed");
      assertArrayEquals(new Item[] { null, bag[1], null, bag[3] }, p.bag);
   }

   @Test
   public void quest11PicksTheFullestZoneAfterTheRememberedOne() {
      quest(11, 1);
      p.x = 100;
      p.y = 123;
      Player other = player(1);
      other.charId = 42;
      GameCanvas.chars.addElement(other);
      Npc npc = new Npc();
      npc.id = 13;
      // The npc stands at 100,100 while the player is at 100,123; the first pass moves to it.
      npc.x = npc.y = 100;
      GameCanvas.npcs.addElement(npc);
      // After the remembered zone 1 the pass picks zone 4 (19 players) and not zone 2 (20
      // players); with no remembered zone it picks zone 0, the first of the two zones holding 19.
      GameCanvas.getInstance().zonePlayerCounts = new int[] { 19, 5, 20, 12, 19 };
      task.zone = 1;
      sends("inviteChar 42, moveTo 100 100, openZoneList, changeZone 4 -1");
      task.zone = -1;
      sends("inviteChar 42, openZoneList, changeZone 0 -1");
   }

   @Test
   public void quest14PicksTheNearestItemInRange() {
      quest(14, 1);
      p.bag = new Item[3];
      // Setting task.zone to the current zone id keeps this first pass from changing zone before
      // it looks at the ground.
      GameState.mapId = 29;
      GameState.zoneId = task.zone = 29;
      ground(212, 30, 40);
      ground(212, 3, 4).picked = true;
      ground(211, 0, 1);
      ground(212, 60, 80);
      // The nearest unpicked item with id 212 is the one at 30,40, 50 away from 0,0; the item with
      // id 211 and the picked one are passed over.
      sends("moveTo 31 41, interact 30");
      p.x = p.y = 0;
      Input.searchRange = 100; // the picked item is not taken again, the far one is out of range
      sends("");
      sends("moveToMap 29 0");
      // The item at 60,80 is exactly 100 away (sqrt of 3600 + 6400), so it needs a range of 101 to
      // count as in range.
      Input.searchRange = 101;
      p.bag[0] = item(1, 3, 0);
      sends("");
      p.bag[1] = item(212, 20, 1);
      // Once an item with id 212 is in the bag the pass moves on to zone 1, and the next pass
      // picks up the remaining item at 60,80.
      sends("moveToMap 29 1");
      sends("moveTo 61 81, interact 60");
   }

   @Test
   public void quest13HuntBuysPotionsThenDrinksAndAttacks() {
      quest(13, 1);
      mapId = 7;
      npcId = 9;
      sends("moveToMap 7 -2");
      // With 4 potions held, 1800 gold buys more and 1799 does not, so the pass instead selects
      // the client's npc and asks for its menu.
      GameCanvas.potionCount = 4;
      p.gold = 1800;
      sends("selectNpc 3 0 0, buyItem 7 1 6");
      p.gold = 1799;
      sends("selectNpc 9 0 0, requestNpcMenu 9 0");
      GameState.mapId = 56;
      GameState.mapWidth = 200;
      p.bag[0] = item(1, 16, 0);
      p.bag[1] = item(2, 17, 1);
      p.maxHp = p.maxMp = 100;
      // At 49 of 100 hp and mp, both potions are drunk (bag slot 0 and bag slot 1) before the pass
      // moves and attacks; skill slot 1 maps to skill id 3 through GameCanvas.skills.
      p.hp = p.mp = 49;
      Player target = player(1);
      target.x = 300;
      GameCanvas.chars.addElement(target);
      AutoSettings settings = Screen.autoSettings;
      settings.rangeX = settings.rangeY = 50;
      settings.skillDelay = 60000;
      settings.skill.id = 1;
      GameCanvas.skills = new Skill[] { null, new Skill() };
      GameCanvas.skills[1].id = 3;
      sends("useItem 0, useItem 1, moveTo 150 0, attack 0 1 1, useSkill 3 0");
      p.hp = 0;
      target.x = 100;
      // The target's y of 51 is just outside the 50 range, so the pass moves to it again; the
      // 60-second skill delay keeps useSkill out of this pass.
      target.y = 51;
      sends("moveTo 100 51, attack 0 1 1");
      p.hp = 50;
      // At 50 of 100 hp only bag slot 1 is used while mp is still 49, so 50 is not low enough for
      // slot 0.
      sends("useItem 1, attack 0 1 1");
   }
}
