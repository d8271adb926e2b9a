/*
 * Runs quest automation for quest indexes 9 to 16 and hands lower indexes to BaseTask.runTask.
 * Each call reads player.questIndex and player.questStep.id and performs one step: travelling
 * toward a map, acting through doAction, buying, selling or upgrading items, picking up objects,
 * or attacking. Many branches return right after a move and rely on runTask being called again
 * once the map has changed. Class-specific map, NPC and item ids come from static tables that
 * cinitclone fills when the class loads and clears nulls. The BaseTask zone field carries a chosen
 * zone from one call to the next.
 */
package app.task;

public class AutoQuestTask extends BaseTask {

   /**
    * Set once in the constructor. Case 9 reads it only when the player's classInfo.id is 0; a
    * value of 0 then shows a message and stops automation, and 1..6 select entries in the class
    * tables.
    */
   private int classIndex;
   /**
    * The static tables are shared by every instance. Case 9 indexes them by classIndex, while
    * cases 14 and 16 index bookItemIds and advBookItemIds by player.classInfo.id.
    */
   private static int[] mapIds;
   private static int[] npcIds;
   private static int[] subTypes;
   private static int[] itemIds;
   private static int[] altItemIds;
   private static int[] bookItemIds;
   private static int[] advBookItemIds;

   static {
      // Runs once at class load, so the tables are filled before any instance can call runTask.
      Static.regClass(35);
      cinitclone();
   }


   public AutoQuestTask(int classIndex) {
      super.reset();
      this.classIndex = classIndex;
   }

   /**
    * The threshold is fixed at 20 and does not depend on classIndex.
    */
   public boolean isLevelReached(Player player) {
      return player.level >= 20;
   }

   /**
    * Quest indexes 9 to 16 are handled here, and any higher index matches no case and does
    * nothing. The mapId and npcId arguments are read only by cases 13 and 15, as the map to travel
    * to and the NPC to select. An InterruptedException from any sleep is printed and ends the
    * call.
    */
   public void runTask(Player player, byte mapId, byte npcId) {
      if(player.questIndex < 9) {
         super.runTask(player, mapId, npcId);
      } else {
         try {
            switch(player.questIndex) {
            case 9:
               // A nonzero classInfo.id takes the short path: the action at map 28. A zero id runs
               // the class purchase sequence, which depends on classIndex.
               if(player.classInfo.id != 0) {
                  if(GameState.mapId == 28) {
                     this.setTargetId(-1);
                     this.doAction(-1, 1);
                  } else {
                     this.moveTo(28, -1, -1, -1);
                  }
               } else if(this.classIndex == 0) {
                  GameCanvas.showMessage("H\u00e3y v\u00e0o l\u1edbp!");
                  Input.stopAuto();
               } else {
                  // classIndex indexes the seven-entry class tables. Index 0 means no class and
                  // is handled above, so classIndex must be 1..6 here.
                  int classMapId = mapIds[this.classIndex];
                  if(GameState.mapId != classMapId) {
                     this.moveTo(classMapId, -2, -1, -1);
                     return;
                  }

                  // Every bag item of type 22 or 27 is used before the weapon swap and purchase
                  // below.
                  GameCanvas.selectNpc(5, 1, 0);

                  for(int slot = 0; slot < player.bag.length; ++slot) {
                     Item bagItem = player.bag[slot];
                     if(bagItem != null && (bagItem.template.type == 22 || bagItem.template.type == 27)) {
                        PacketSender.getInstance().useItem(bagItem.index);
                     }
                  }

                  Thread.sleep(1000L);
                  // The weapon in equipment slot 1 is unequipped by its template type, and
                  // waitUpdate lets the state settle before the class NPC is selected.
                  Item oldWeapon = player.equipment[1];
                  if(oldWeapon != null) {
                     PacketSender.getInstance().unequipSlot((short)oldWeapon.template.type);
                     Actions.waitUpdate();
                  }

                  // NPC and subtype come from the class tables. For example, classIndex 3 selects
                  // NPC 10 with subtype 0 and then waits for item 99.
                  GameCanvas.selectNpc(npcIds[this.classIndex], 1, subTypes[this.classIndex]);

                  // wait up to ten seconds for the class reward item to show up in the bag; without
                  // it the purchase failed, and the next run tries again
                  int waited = 0;
                  // The body sleeps before the first check, and the pre-increment ends the loop
                  // when waited reaches 10, so there are at most ten one-second sleeps.
                  do {
                     Thread.sleep(1000L);
                  } while(Player.findItem(itemIds[this.classIndex]) == null && ++waited < 10);

                  if(Player.findItem(itemIds[this.classIndex]) == null) {
                     return;
                  }

                  // The alternate class item is used first, if it is present, and then the
                  // purchased one. For classIndex 1 these are items 40 and then 94.
                  Item altItem = Player.findItem(altItemIds[this.classIndex]);
                  if(altItem != null) {
                     PacketSender.getInstance().useItem(altItem.index);
                  }

                  Item newItem = Player.findItem(itemIds[this.classIndex]);
                  if(newItem != null) {
                     PacketSender.getInstance().useItem(newItem.index);
                  }

                  Thread.sleep(1000L);
                  // After selecting NPC 4, every bag item with a type below 10, type 16 or 17, or
                  // template id 23 is sold, with its index passed as both arguments. The trade is
                  // then ended and awaited.
                  GameCanvas.selectNpc(4, 0, 0);

                  for(int slot = 0; slot < player.bag.length; ++slot) {
                     Item saleItem = player.bag[slot];
                     if(saleItem != null && (saleItem.template.type < 10 || saleItem.template.type == 16 || saleItem.template.type == 17 || saleItem.template.id == 23)) {
                        PacketSender.getInstance().sellItem(saleItem.index, saleItem.index);
                     }
                  }

                  PacketSender.getInstance().endTrade();
                  Actions.waitTrade();
               }
               break;
            case 10:
               // Each step maps to a fixed map and action code: step 0 is map 28 with action 5,
               // step 1 is map 4 with action 6, and step 2 is map 46 with action 7. Any other step
               // does nothing.
               if(player.questStep.id == 0) {
                  if(GameState.mapId == 28) {
                     this.setTargetId(-1);
                     this.doAction(5, 1);
                  } else {
                     this.moveTo(28, -1, -1, -1);
                  }
               } else if(player.questStep.id == 1) {
                  if(GameState.mapId == 4) {
                     this.setTargetId(-1);
                     this.doAction(6, 1);
                  } else {
                     this.moveTo(4, -1, -1, -1);
                  }
               } else if(player.questStep.id == 2) {
                  if(GameState.mapId == 46) {
                     this.setTargetId(-1);
                     this.doAction(7, 1);
                  } else {
                     this.moveTo(46, -1, -1, -1);
                  }
               }
               break;
            case 11:
               if(player.questStep.id == 0) {
                  if(GameState.mapId == 28) {
                     this.setTargetId(-1);
                     this.doAction(-1, 1);
                  } else {
                     this.moveTo(28, -1, -1, -1);
                  }
               } else if(player.questStep.id == 1) {
                  // An invite goes to every character currently listed in GameCanvas.chars, and
                  // null entries are skipped.
                  for(int index = 0; index < GameCanvas.chars.size(); ++index) {
                     Player other = (Player)GameCanvas.chars.elementAt(index);
                     if(other != null) {
                        PacketSender.getInstance().inviteChar(other.charId);
                     }
                  }

                  // The stored zone is copied and wrapped into the range of zonePlayerCounts: a
                  // negative value becomes the last zone, and a value past the end becomes 0. With
                  // 30 zones, -1 becomes 29, the scan runs from 0 through 28, and the starting
                  // zone itself is never chosen.
                  int zone = super.zone;
                  GameCanvas gameCanvas = GameCanvas.getInstance();
                  Npc npc = GameCanvas.findNpc(13);
                  // The zone hop runs only while NPC 13 is present and its state is not 15. The
                  // player first moves onto the NPC when it is more than 22 away on either axis.
                  if(npc != null && npc.state != 15) {
                     if(Math.abs(npc.x - Player.getMe().x) > 22
                           || Math.abs(npc.y - Player.getMe().y) > 22) {
                        Player.moveTo(npc.x, npc.y);
                     }

                     PacketSender.getInstance().openZoneList();
                     Actions.waitZoneList();
                     // bestZone stays -1 when no other zone holds 1 to 19 players, because a count
                     // must be greater than the running best, which starts at 0.
                     int bestZone = -1;
                     if(zone < 0) {
                        zone = gameCanvas.zonePlayerCounts.length - 1;
                     } else if(zone >= gameCanvas.zonePlayerCounts.length) {
                        zone = 0;
                     }

                     int bestCount = 0;

                     // pick the fullest zone that still has fewer than 20 players
                     for(int next = (zone + 1) % gameCanvas.zonePlayerCounts.length; next != zone; next = (next + 1)
                           % gameCanvas.zonePlayerCounts.length) {
                        // Example: with counts {5, 19, 20, 3} and zone 0, the scan checks 1, 2 and
                        // 3. It takes zone 1 with 19, rejects 20 because it is not below 20, and
                        // keeps 1 because 3 is not above 19.
                        if(gameCanvas.zonePlayerCounts[next] < 20 && gameCanvas.zonePlayerCounts[next] > bestCount) {
                           bestZone = next;
                           bestCount = gameCanvas.zonePlayerCounts[next];
                        }
                     }

                     super.zone = bestZone;
                     PacketSender.getInstance().changeZone(bestZone, -1);
                     GameState.waitLoad();
                     Thread.sleep(100L);
                  } else {
                     // When NPC 13 is absent or in state 15, the current zone is recorded, and the
                     // next hop scans from there.
                     super.zone = GameState.zoneId;
                  }
               }
               break;
            case 12:
               if(player.questStep.id == 0) {
                  if(GameState.mapId == 3) {
                     this.setTargetId(-1);
                     this.doAction(-1, 1);
                  } else {
                     this.moveTo(3, -1, -1, -1);
                  }
               } else {
                  // Steps 1 to 3 each pick an upgrade target, first from an equipment slot and
                  // otherwise from the bag. equipped records which source supplied it, so only an
                  // equipped item is taken off before upgrading.
                  boolean equipped = false;
                  int itemId = -1;
                  Item target = null;
                  if(player.questStep.id == 1) {
                     equipped = true;
                     // The table is indexed by player.classInfo.id. Entries 1 to 6 match itemIds,
                     // and entry 0 gives 194. For example, classInfo.id 2 gives item 114.
                     itemId = new int[] { 194, 94, 114, 99, 109, 105, 119 }[player.classInfo.id];
                     target = player.equipment[1];
                     if(target == null) {
                        equipped = false;
                        target = Player.findItem(itemId);
                     }
                  } else if(player.questStep.id == 2) {
                     equipped = true;
                     itemId = 174;
                     target = player.equipment[9];
                     if(target == null) {
                        equipped = false;
                        target = Player.findItem(itemId);
                     }
                  } else if(player.questStep.id == 3) {
                     equipped = true;
                     // Gender 1 selects item 124, and any other gender selects 125.
                     itemId = player.gender == 1?124:125;
                     target = player.equipment[8];
                     if(target == null) {
                        equipped = false;
                        target = Player.findItem(itemId);
                     }
                  }

                  // With no target in equipment or the bag, the player acts at map 4 with itemId
                  // as the target id. For steps above 3, itemId is still -1.
                  if(target == null) {
                     if(GameState.mapId == 4) {
                        this.setTargetId(itemId);
                        this.doAction(-1, 1);
                     } else {
                        this.moveTo(4, -1, -1, -1);
                     }
                  } else {
                     // The stone need is half of the table entry for the item's current upgrade
                     // level. An item that is none of armor, jewelry or weapon leaves both needs
                     // at 0.
                     int stoneNeed = 0;
                     int goldNeed = 0;
                     if(target.isArmor()) {
                        stoneNeed = GameCanvas.armorStones[target.upgrade] / 2;
                        goldNeed = GameCanvas.armorGold[target.upgrade];
                     } else if(target.isJewelry()) {
                        stoneNeed = GameCanvas.jewelryStones[target.upgrade] / 2;
                        goldNeed = GameCanvas.jewelryGold[target.upgrade];
                     } else if(target.isWeapon()) {
                        stoneNeed = GameCanvas.weaponStones[target.upgrade] / 2;
                        goldNeed = GameCanvas.weaponGold[target.upgrade];
                     }

                     // Both needs are compared at double. A table entry of 11 stones halves to 5,
                     // so a stone total of 10 is enough. A gold entry of 300 needs 600 gold. If
                     // either is short, the player acts at map 46 with target id 1.
                     if(stoneNeed << 1 > Player.getStoneTotal() || goldNeed << 1 > player.gold) {
                        if(GameState.mapId == 46) {
                           this.setTargetId(1);
                           this.doAction(-1, 1);
                           return;
                        }

                        this.moveTo(46, -1, -1, -1);
                        return;
                     }

                     // Upgrading happens only on map 22. The -2 argument is passed to moveTo as it
                     // is.
                     if(GameState.mapId != 22) {
                        this.moveTo(22, -2, -1, -1);
                        return;
                     }

                     // Only an item taken from equipment is unequipped, and the code waits for the
                     // update before the upgrade NPC is selected.
                     if(equipped) {
                        PacketSender.getInstance().unequipItem(target.template.type);
                        Actions.waitUpdate();
                     }

                     int startUpgrade = target.upgrade;
                     GameCanvas.selectNpc(6, 0, 0);
                     Actions.waitUpdate();
                     GameCanvas.upgradingItem = target;
                     int round = 0;

                     // up to two rounds while the upgrade level has not changed
                     while(round < 2 && target.upgrade == startUpgrade) {
                        // Each round starts with a fresh 18-slot array. Stones of type 26 with
                        // template id 3 or below are cleared from player.bag and added until their
                        // stoneValues sum reaches stoneNeed, so the last stone can overshoot it.
                        GameCanvas.upgradeStones = new Item[18];
                        int stoneCount = 0;
                        int stoneTotal = 0;

                        for(int slot = 0; slot < player.bag.length && stoneTotal < stoneNeed; ++slot) {
                           Item stone = player.bag[slot];
                           if(stone != null && stone.template.type == 26 && stone.template.id <= 3) {
                              player.bag[slot] = null;
                              GameCanvas.upgradeStones[stoneCount++] = stone;
                              stoneTotal += GameCanvas.stoneValues[stone.template.id];
                           }
                        }

                        // The same stones are sent every 3 seconds until upgradeStones[0] reads
                        // null. The loop body does nothing else to end the wait.
                        do {
                           Thread.sleep(3000L);
                           PacketSender.getInstance().upgrade(target, GameCanvas.upgradeStones);
                           Actions.waitUpdate();
                        } while(GameCanvas.upgradeStones[0] != null);
                        ++round;
                     }

                     // upgradingItem is cleared before the item is used by its index.
                     // Actions.proceed runs only when the upgrade level actually rose.
                     GameCanvas.upgradingItem = null;
                     PacketSender.getInstance().useItem(target.index);
                     if(target.upgrade > startUpgrade) {
                        Actions.proceed();
                     }
                  }
               }
               break;
            case 13:
               // A weapon in slot 1 below upgrade 2 is upgraded before any quest step runs. Unlike
               // case 12, a shortfall sends the player to map 4, the weapon is always unequipped,
               // upgradeWithFlag is called with false, and proceed is never called.
               Item equippedWeapon = player.equipment[1];
               if(equippedWeapon != null && equippedWeapon.upgrade < 2) {
                  int weaponStoneNeed = GameCanvas.weaponStones[equippedWeapon.upgrade] / 2;
                  int weaponGoldNeed = GameCanvas.weaponGold[equippedWeapon.upgrade];
                  if(weaponStoneNeed << 1 > Player.getStoneTotal() || weaponGoldNeed << 1 > player.gold) {
                     if(GameState.mapId == 4) {
                        this.setTargetId(1);
                        this.doAction(-1, 1);
                        return;
                     }

                     this.moveTo(4, -1, -1, -1);
                     return;
                  }

                  if(GameState.mapId != 22) {
                     this.moveTo(22, -2, -1, -1);
                     return;
                  }

                  PacketSender.getInstance().unequipItem(equippedWeapon.template.type);
                  Actions.waitUpdate();
                  int weaponStartUpgrade = equippedWeapon.upgrade;
                  GameCanvas.selectNpc(6, 0, 0);
                  Actions.waitUpdate();
                  GameCanvas.upgradingItem = equippedWeapon;
                  int weaponRound = 0;

                  while(weaponRound < 2 && equippedWeapon.upgrade == weaponStartUpgrade) {
                     GameCanvas.upgradeStones = new Item[18];
                     int stoneCount = 0;
                     int stoneTotal = 0;

                     for(int slot = 0; slot < player.bag.length && stoneTotal < weaponStoneNeed; ++slot) {
                        Item stone = player.bag[slot];
                        if(stone != null && stone.template.type == 26 && stone.template.id <= 3) {
                           player.bag[slot] = null;
                           GameCanvas.upgradeStones[stoneCount++] = stone;
                           stoneTotal += GameCanvas.stoneValues[stone.template.id];
                        }
                     }

                     do {
                        Thread.sleep(3000L);
                        PacketSender.getInstance().upgradeWithFlag(equippedWeapon, GameCanvas.upgradeStones, false);
                        Actions.waitUpdate();
                     } while(GameCanvas.upgradeStones[0] != null);
                     ++weaponRound;
                  }

                  GameCanvas.upgradingItem = null;
                  PacketSender.getInstance().useItem(equippedWeapon.index);
               } else if(player.questStep.id == 0) {
                  if(GameState.mapId == 4) {
                     this.setTargetId(-1);
                     this.doAction(-1, 1);
                  } else {
                     this.moveTo(4, -1, -1, -1);
                  }
               } else {
                  int huntMapId;
                  // The hunt map depends on the step: step 1 uses 56, step 2 uses 0, and any later
                  // step uses 73.
                  if(player.questStep.id == 1) {
                     huntMapId = 56;
                  } else if(player.questStep.id == 2) {
                     huntMapId = 0;
                  } else {
                     huntMapId = 73;
                  }

                  // Away from the hunt map, the player first travels to the mapId argument, then
                  // either buys potions or opens the npcId menu, and returns without hunting.
                  if(GameState.mapId != huntMapId) {
                     if(GameState.mapId != mapId) {
                        super.moveTo(mapId, -2, -1, -1);
                        return;
                     }

                     // buy missing potions when there is enough gold, otherwise open the NPC menu
                     if(GameCanvas.potionCount < 10 && player.gold >= 300 * (10 - GameCanvas.potionCount)) {
                        GameCanvas.selectNpc(3, 0, 0);
                        // Example: with potionCount at 4, 1800 gold is required and 6 of item 7
                        // are bought.
                        PacketSender.getInstance().buyItem(7, 1, 10 - GameCanvas.potionCount);
                        Actions.waitPurchase();
                     } else {
                        GameCanvas.selectNpc(npcId, 0, 0);
                        PacketSender.getInstance().requestNpcMenu(npcId, 0);
                        GameState.waitLoad();
                     }
                     return;
                  }

                  // Integer halves are used, so with maxHp 301 the threshold is 150 and hp 149
                  // triggers a potion. The mana check also requires hp above 0.
                  if(player.hp < player.maxHp / 2 && player.hp > 0) {
                     player.usePotion(16);
                  }

                  if(player.mp < player.maxMp / 2 && player.hp > 0) {
                     player.usePotion(17);
                  }

                  // Only the first entry of GameCanvas.chars is attacked. If it is beyond rangeX
                  // or rangeY, the player moves toward it, with x capped at mapWidth - 50 when the
                  // target's x is at or past mapWidth.
                  if(GameCanvas.chars.size() > 0) {
                     Player targetChar = (Player)GameCanvas.chars.elementAt(0);
                     if(targetChar != null) {
                        AutoSettings settings = Screen.autoSettings;
                        if(MathUtil.abs(player.x - targetChar.x) > settings.rangeX
                              || MathUtil.abs(player.y - targetChar.y) > settings.rangeY) {
                           Player.moveTo(targetChar.x < GameState.mapWidth?targetChar.x:GameState.mapWidth - 50, targetChar.y);
                        }

                        // Both target lists are emptied so that the attack packet carries only
                        // this character.
                        Screen.mobTargets.removeAllElements();
                        Screen.charTargets.removeAllElements();
                        Screen.charTargets.addElement(targetChar);
                        PacketSender.getInstance().attack(Screen.mobTargets, Screen.charTargets, 1);
                        // The skill is cast only when skillDelay milliseconds have passed since
                        // lastSkillTime. These timing fields live in the shared
                        // Screen.autoSettings, which also records that a skill was used.
                        if(System.currentTimeMillis() - settings.lastSkillTime >= settings.skillDelay) {
                           settings.lastSkillTime = System.currentTimeMillis();
                           settings.skillUsed = true;
                           player.useSkill(GameCanvas.skills[settings.skill.id], 0);
                        }
                     }
                  }
               }
               break;
            case 14:
               // At level 15 and above, the class skill book is used on every call, before the
               // step logic. For example, classInfo.id 1 looks for item 41.
               if(player.level >= 15) {
                  int bookId = bookItemIds[player.classInfo.id];
                  Item book = Player.findItem(bookId);
                  if(book != null) {
                     GameCanvas.showMessage("H\u1ecdc s\u00e1ch k\u0129 n\u0103ng");
                     PacketSender.getInstance().useItem(book.index);
                     Thread.sleep(1000L);
                  }
               }

               if(player.questStep.id == 0) {
                  if(GameState.mapId == 29) {
                     this.setTargetId(-1);
                     this.doAction(-1, 1);
                  } else {
                     this.moveTo(29, -1, -1, -1);
                  }
               } else if(player.questStep.id == 1) {
                  // Collecting happens only on map 29 in the remembered zone. Otherwise the player
                  // travels there with that zone.
                  if(GameState.mapId == 29 && super.zone == GameState.zoneId) {
                     int bestDistance;
                     // A negative searchRange removes the distance limit. Any other value is
                     // squared to match the squared distances below, so a range of 10 becomes 100.
                     if(Input.searchRange < 0) {
                        bestDistance = -1;
                     } else {
                        bestDistance = Input.searchRange * Input.searchRange;
                     }

                     Monster nearest = null;

                     for(int index = 0; index < GameCanvas.monsters.size(); ++index) {
                        Monster monster = (Monster)GameCanvas.monsters.elementAt(index);
                        int dx = Math.abs(monster.x - player.x);
                        int dy = Math.abs(monster.y - player.y);
                        int distance = dx * dx + dy * dy;
                        // A candidate is a monster with template 212 that is not yet picked. The
                        // player must also have more than 2 free slots or already hold item 212.
                        if(!monster.picked && monster.template.id == 212
                              && (Player.getFreeSlots() > 2 || Player.hasItem(212)) && (bestDistance < 0 || distance < bestDistance)) {
                           bestDistance = distance;
                           nearest = monster;
                        }
                     }

                     if(nearest == null) {
                        // With no candidate, the zone advances modulo 30, so 29 becomes 0. On the
                        // next call zoneId no longer matches, which triggers the move.
                        super.zone = (super.zone + 1) % 30;
                     } else {
                        Player.moveTo(nearest.moveX, nearest.moveY);
                        PacketSender.getInstance().interact(nearest.objectId);

                        // The pickup is awaited up to five times, and the object is then marked
                        // picked whatever the result, so later scans skip it.
                        for(int attempt = 0; attempt < 5 && !Actions.waitPickup(); ++attempt) {
                           ;
                        }

                        nearest.picked = true;
                     }
                  } else {
                     this.moveTo(29, super.zone, -1, -1);
                  }
               } else if(player.questStep.id == 2) {
                  if(GameState.mapId == 40) {
                     // Step 2 acts at map 40 with target id 213 and action 15.
                     this.setTargetId(213);
                     this.doAction(15, 1);
                  } else {
                     this.moveTo(40, -1, -1, -1);
                  }
               }
               break;
            case 15:
               if(player.questStep.id == 0) {
                  if(GameState.mapId == 8) {
                     this.setTargetId(-1);
                     this.doAction(-1, 1);
                  } else {
                     this.moveTo(8, -1, -1, -1);
                  }
               } else if(GameState.mapId != mapId) {
                  super.moveTo(mapId, -2, -1, -1);
               } else {
                  GameCanvas.selectNpc(npcId, 0, 0);
                  Actions.proceed();
                  Screen.refresh();
               }
               break;
            case 16:
               // This mirrors case 14 but uses a level threshold of 20 and the advBookItemIds
               // table. For example, classInfo.id 1 looks for item 42.
               if(player.level >= 20) {
                  int advBookId = advBookItemIds[player.classInfo.id];
                  Item advBook = Player.findItem(advBookId);
                  if(advBook != null) {
                     GameCanvas.showMessage("H\u1ecdc s\u00e1ch k\u0129 n\u0103ng");
                     PacketSender.getInstance().useItem(advBook.index);
                     Thread.sleep(1000L);
                  }
               }

               if(player.questStep.id == 0) {
                  if(GameState.mapId == 8) {
                     this.setTargetId(-1);
                     this.doAction(-1, 1);
                  } else {
                     this.moveTo(8, -1, -1, -1);
                  }
               } else if(player.questStep.id == 1) {
                  if(GameState.mapId == 63) {
                     this.setTargetId(-1);
                     this.doAction(23, 1);
                  } else {
                     this.moveTo(63, -1, -1, -1);
                  }
               } else if(player.questStep.id == 2) {
                  if(GameState.mapId == 47) {
                     this.setTargetId(-1);
                     this.doAction(24, 1);
                  } else {
                     this.moveTo(47, -1, -1, -1);
                  }
               }
            }
         } catch (InterruptedException exception) {
            exception.printStackTrace();
         }
      }

   }

   /**
    * Returns a fixed label that does not depend on classIndex.
    */
   public String toString() {
      return "Auto Nhi\u1ec7m V\u1ee5 20";
   }

   /**
    * Tables are indexed by classIndex 0..6. Entry 0 is a placeholder, 0 or -1, and is never used
    * for a real class.
    */
   public static void cinitclone() {
      // Classes come in pairs that share a map and NPC and differ only in subtype 0 or 1. For
      // example, indexes 3 and 4 both use map 72 and NPC 10.
      mapIds = new int[]{0, 1, 1, 72, 72, 27, 27};
      npcIds = new int[]{0, 9, 9, 10, 10, 11, 11};
      subTypes = new int[]{0, 0, 1, 0, 1, 0, 1};
      itemIds = new int[]{0, 94, 114, 99, 109, 105, 119};
      altItemIds = new int[]{-1, 40, 49, 58, 67, 76, 85};
      bookItemIds = new int[]{-1, 41, 50, 59, 68, 77, 86};
      advBookItemIds = new int[]{-1, 42, 51, 60, 69, 78, 87};
   }

   public static void clears() {
      // All tables become null. Cases 9, 14 and 16 read them, so cinitclone must run again before
      // runTask reaches those reads.
      mapIds = null;
      npcIds = null;
      subTypes = null;
      itemIds = null;
      altItemIds = null;
      bookItemIds = null;
      advBookItemIds = null;
   }
}
