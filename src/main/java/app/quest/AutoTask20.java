package app.quest;

/**
 * Tự động làm nhiệm vụ 20.
 */
public class AutoTask20 extends BaseTask {

    private int classIndex;

    private static int[] mapIds;
    private static int[] npcIds;
    private static int[] modes;
    private static int[] itemIds, secondaryItemIds, bookIds, skillBookIds;

    public AutoTask20(int classIndex) {
        super();
        super.clear();
        this.classIndex = classIndex;
    }

    public boolean hasEnoughLevel(DefCache my) {
        if (my.level >= 20) {
            return true;
        }
        return false;
    }

    public void runStep(DefCache my, byte mapId, byte npcId) {
        if (my.taskStep < 9) {
            super.runStep(my, mapId, npcId);
            return;
        }

        int currentMap = GameContext.currentMap;
        try {
            switch (my.taskStep) {
                case 9:
                    if (my.school.value != 0) {
                        if (currentMap == 28) {
                            setTargetItem(-1);
                            selectMenu(-1, 1);
                        } else {
                            goToNpc(28, -1, -1, -1);
                        }
                    } else {
                        if (this.classIndex == 0) {
                            Resources.showMessage("Hãy vào lớp!");
                            Controller.stop();
                            break;
                        }
                        int classMapId = AutoTask20.mapIds[this.classIndex];
                        if (currentMap != classMapId) {
                            goToNpc(classMapId, -2, -1, -1);
                        } else {
                            Resources.openShop(5, 1, 0);
                            for (int i = 0; i < my.bag.length; i++) {
                                ItemStack item = my.bag[i];
                                if (item != null) {
                                    if (item.template.type == 22 || item.template.type == 27) {
                                        ServerSender.getInstance().useItem(item.slot);
                                    }
                                }
                            }
                            Thread.sleep(1000);

                            ItemStack weapon = my.equips[1];
                            if (weapon != null) {
                                ServerSender.getInstance().unequip((short) weapon.template.type);
                                GameUtils.waitForServer();
                            }
                            Resources.openShop(npcIds[this.classIndex], 1, modes[this.classIndex]);
                            for (int wait = 0; wait < 10; wait++) {
                                Thread.sleep(1000);
                                //chờ vật phẩm có trong túi
                                ItemStack item = DefCache.findItem(AutoTask20.itemIds[this.classIndex]);
                                if (item != null) {
                                    break;
                                }
                            }
                            if (DefCache.findItem(AutoTask20.itemIds[this.classIndex]) == null) {
                                break; // no item after 10 s: the purchase failed, the next run tries again
                            }
                            ItemStack item = DefCache.findItem(AutoTask20.secondaryItemIds[this.classIndex]);
                            if (item != null) {
                                ServerSender.getInstance().useItem(item.slot);
                            }
                            item = DefCache.findItem(AutoTask20.itemIds[this.classIndex]);
                            if (item != null) {
                                ServerSender.getInstance().useItem(item.slot);
                            }
                            Thread.sleep(1000);
                            Resources.openShop(4, 0, 0);
                            for (int i = 0; i < my.bag.length; i++) {
                                item = my.bag[i];
                                if (item != null) {
                                    if (item.template.type < 10 || item.template.type == 16 || item.template.type == 17 || item.template.id == 23) {
                                        ServerSender.getInstance().storeItem(item.slot, item.slot);
                                    }
                                }
                            }
                            ServerSender.getInstance().closeStore();
                            GameUtils.finishShopping();
                        }
                    }
                    break;
                case 10:
                    if (my.subTask.value == 0) {
                        if (currentMap == 28) {
                            setTargetItem(-1);
                            selectMenu(5, 1);
                        } else {
                            goToNpc(28, -1, -1, -1);
                        }
                    } else if (my.subTask.value == 1) {
                        if (currentMap == 4) {
                            setTargetItem(-1);
                            selectMenu(6, 1);
                        } else {
                            goToNpc(4, -1, -1, -1);
                        }
                    } else if (my.subTask.value == 2) {
                        if (currentMap == 46) {
                            setTargetItem(-1);
                            selectMenu(7, 1);
                        } else {
                            goToNpc(46, -1, -1, -1);
                        }
                    }
                    break;
                case 11:
                    if (my.subTask.value == 0) {
                        if (currentMap == 28) {
                            setTargetItem(-1);
                            selectMenu(-1, 1);
                        } else {
                            goToNpc(28, -1, -1, -1);
                        }
                    } else if (my.subTask.value == 1) {
                        MapObject npc;
                        for (int i = 0; i < Resources.players.size(); i++) {
                            DefCache p = (DefCache) Resources.players.elementAt(i);
                            if (p != null) {
                                ServerSender.getInstance().requestPlayerInfo(p.charId);
                            }
                        }
                        int channel = super.channel;
                        Resources resource = Resources.getInstance();
                        if (
                                (npc = Resources.findNpc(13)) != null
                                && npc.status != 15
                            ) {
                            if (Math.abs(npc.x - DefCache.getPlayer().x) > 22
                                    || Math.abs(npc.y - DefCache.getPlayer().y) > 22) {
                                DefCache.teleport(npc.x, npc.y);
                            }
                            ServerSender.getInstance().requestChannelList();
                            GameUtils.waitChannelList();
                            
                            int bestChannel = -1;
                            if (channel < 0) {
                                channel = resource.channelLoads.length - 1;
                            } else if (channel >= resource.channelLoads.length) {
                                channel = 0;
                            }
                            int bestLoad = 0;
                            //tìm kênh phù hợp và chưa đầy
                            for (int i = (channel + 1) % resource.channelLoads.length; i != channel;
                                    i = (i + 1) % resource.channelLoads.length) {
                                if (resource.channelLoads[i] < 20 && resource.channelLoads[i] > bestLoad) {
                                    bestChannel = i;
                                    bestLoad = resource.channelLoads[i];
                                }
                            }
                            super.channel = bestChannel;
                            ServerSender.getInstance().changeChannel(bestChannel, -1);
                            GameContext.update();
                            Thread.sleep(100);
                            return;
                        }
                        super.channel = GameContext.currentChannel;
                    }
                    break;
                case 12:
                    if (my.subTask.value == 0) {
                        if (currentMap == 3) {
                            setTargetItem(-1);
                            selectMenu(-1, 1);
                        } else {
                            goToNpc(3, -1, -1, -1);
                        }
                    } else {
                        boolean equipped = false;
                        int itemId = -1;
                        ItemStack item = null;
                        switch (my.subTask.value) {
                            case 1:
                                equipped = true;
                                itemId = new int[]{194, 94, 114, 99, 109, 105, 119}[my.school.value];
                                if ((item = my.equips[1]) == null) {
                                    equipped = false;
                                    item = DefCache.findItem(itemId);
                                }
                                break;
                            case 2:
                                equipped = true;
                                itemId = 174;
                                if ((item = my.equips[9]) == null) {
                                    equipped = false;
                                    item = DefCache.findItem(itemId);
                                }
                                break;
                            case 3:
                                equipped = true;
                                itemId = my.gender == 1 ? 124 : 125;
                                if ((item = my.equips[8]) == null) {
                                    equipped = false;
                                    item = DefCache.findItem(itemId);
                                }
                                break;
                        }

                        if (item == null) {
                            if (currentMap == 4) {
                                setTargetItem(itemId);
                                selectMenu(-1, 1);
                            } else {
                                goToNpc(4, -1, -1, -1);
                            }
                            break;
                        } else {
                            int stoneNeed = 0, goldNeed = 0;
                            if (item.isClothing()) {
                                stoneNeed = Resources.clothingCosts[item.upgrade] / 2;
                                goldNeed = Resources.clothingFees[item.upgrade];
                            } else if (item.isAccessory()) {
                                stoneNeed = Resources.accessoryCosts[item.upgrade] / 2;
                                goldNeed = Resources.accessoryFees[item.upgrade];
                            } else if (item.isWeapon()) {
                                stoneNeed = Resources.weaponCosts[item.upgrade] / 2;
                                goldNeed = Resources.weaponFees[item.upgrade];
                            }
                            if ((stoneNeed << 1) > DefCache.getStoneTotal()
                                    || (goldNeed << 1) > my.money) {
                                if (currentMap == 46) {
                                    setTargetItem(1);
                                    selectMenu(-1, 1);
                                } else {
                                    goToNpc(46, -1, -1, -1);
                                }
                                break;
                            }
                            if (currentMap != 22) {
                                goToNpc(22, -2, -1, -1);
                            } else {
                                if (equipped) {
                                    ServerSender.getInstance().removeEquip(item.template.type);
                                    GameUtils.waitForServer();
                                }
                                int startUpgrade = item.upgrade;
                                Resources.openShop(6, 0, 0);
                                GameUtils.waitForServer();
                                Resources.upgradingItem = item;
                                for (int i = 0; i < 2 && item.upgrade == startUpgrade; i++) {
                                    Resources.upgradeStones = new ItemStack[18];
                                    for (int stoneTotal = 0, stoneCount = 0, k = 0; k < my.bag.length && stoneTotal < stoneNeed; k++) {
                                        ItemStack stone = my.bag[k];
                                        if (stone != null) {
                                            if (stone.template.type == 26 && stone.template.id <= 3) {
                                                my.bag[k] = null;
                                                Resources.upgradeStones[stoneCount++] = stone;
                                                stoneTotal += Resources.stoneValues[stone.template.id];
                                            }
                                        }
                                    }
                                    do {
                                        Thread.sleep(3000);
                                        ServerSender.getInstance().upgradeItem(item, Resources.upgradeStones);
                                        GameUtils.waitForServer();
                                    } while (Resources.upgradeStones[0] != null);
                                }
                                Resources.upgradingItem = null;
                                ServerSender.getInstance().useItem(item.slot);
                                if (item.upgrade > startUpgrade) {
                                    GameUtils.notifyDone();
                                }
                            }
                        }
                    }
                    break;
                case 13:
                    ItemStack item;
                    if ((item = my.equips[1]) != null && item.upgrade < 2) {
                        int stoneNeed = Resources.weaponCosts[item.upgrade] / 2;
                        int goldNeed = Resources.weaponFees[item.upgrade];
                        if ((stoneNeed << 1) > DefCache.getStoneTotal()
                                || (goldNeed << 1) > my.money) {
                            if (currentMap == 4) {
                                setTargetItem(1);
                                selectMenu(-1, 1);
                            } else {
                                goToNpc(4, -1, -1, -1);
                            }
                            break;
                        }
                        if (currentMap != 22) {
                            goToNpc(22, -2, -1, -1);
                        } else {
                            ServerSender.getInstance().removeEquip(item.template.type);
                            GameUtils.waitForServer();
                            int startUpgrade = item.upgrade;
                            Resources.openShop(6, 0, 0);
                            GameUtils.waitForServer();
                            Resources.upgradingItem = item;
                            for (int i = 0; i < 2 && item.upgrade == startUpgrade; i++) {
                                Resources.upgradeStones = new ItemStack[18];
                                for (int stoneTotal = 0, stoneCount = 0, k = 0; k < my.bag.length && stoneTotal < stoneNeed; k++) {
                                    ItemStack stone = my.bag[k];
                                    if (stone != null) {
                                        if (stone.template.type == 26 && stone.template.id <= 3) {
                                            my.bag[k] = null;
                                            Resources.upgradeStones[stoneCount++] = stone;
                                            stoneTotal += Resources.stoneValues[stone.template.id];
                                        }
                                    }
                                }
                                do {
                                    Thread.sleep(3000);
                                    ServerSender.getInstance().upgradeItem(item, Resources.upgradeStones, false);
                                    GameUtils.waitForServer();
                                } while (Resources.upgradeStones[0] != null);
                            }
                            Resources.upgradingItem = null;
                            ServerSender.getInstance().useItem(item.slot);
                        }
                    } else {
                        if (my.subTask.value == 0) {
                            if (currentMap == 4) {
                                setTargetItem(-1);
                                selectMenu(-1, 1);
                            } else {
                                goToNpc(4, -1, -1, -1);
                            }
                            break;
                        }
                        int huntMapId = -1;
                        if (my.subTask.value == 1) {
                            huntMapId = 56;
                        } else if (my.subTask.value == 2) {
                            huntMapId = 0;
                        } else {
                            huntMapId = 73;
                        }
                        if (currentMap != huntMapId) {
                            if (currentMap != mapId) {
                                super.goToNpc(mapId, -2, -1, -1);
                            } else {
                                if (Resources.supplyCount < 10 && my.money >= 300 * (10 - Resources.supplyCount)) {
                                    Resources.openShop(3, 0, 0);
                                    ServerSender.getInstance().buyItem(7, 1, 10 - Resources.supplyCount);
                                    GameUtils.waitPurchase();
                                } else {
                                    Resources.openShop(npcId, 0, 0);
                                    ServerSender.getInstance().talkToNpc(npcId, 0);
                                    GameContext.update();
                                }
                            }
                        } else {
                            if (my.hp < my.maxHp / 2
                                    && my.hp > 0) {
                                my.usePotion(16);
                            }
                            if (my.mp < my.maxMp / 2
                                    && my.hp > 0) {
                                my.usePotion(17);
                            }
                            if (Resources.players.size() > 0) {
                                DefCache pTarget = (DefCache) Resources.players.elementAt(0);
                                if (pTarget != null) {
                                    MoveSettings settings = ScreenManager.moveSettings;
                                    if (MathUtil.abs(my.x - pTarget.x) > settings.rangeX
                                            || MathUtil.abs(my.y - pTarget.y) > settings.rangeY) {
                                        DefCache.teleport(
                                                pTarget.x < GameContext.mapWidth ? pTarget.x : (GameContext.mapWidth - 50),
                                                pTarget.y);
                                    }
                                    ScreenManager.targetMonsters.removeAllElements();
                                    ScreenManager.targetPlayers.removeAllElements();
                                    ScreenManager.targetPlayers.addElement(pTarget);
                                    ServerSender.getInstance().attack(ScreenManager.targetMonsters, ScreenManager.targetPlayers, 1);
                                    if ((System.currentTimeMillis() - settings.lastAttackTime) >= settings.attackDelay) {
                                        settings.lastAttackTime = System.currentTimeMillis();
                                        settings.attacking = true;
                                        my.useSkill(Resources.skillIds[settings.skill.id], 0);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 14:
                    if (my.level >= 15
                            && (item = DefCache.findItem(AutoTask20.bookIds[my.school.value])) != null) {
                        Resources.showMessage("Học sách kĩ năng");
                        ServerSender.getInstance().useItem(item.slot);
                        Thread.sleep(1000);
                        currentMap = GameContext.currentMap;
                    }
                    if (my.subTask.value == 0) {
                        if (currentMap == 29) {
                            setTargetItem(-1);
                            selectMenu(-1, 1);
                        } else {
                            goToNpc(29, -1, -1, -1);
                        }
                    } else if (my.subTask.value == 1) {
                        if (currentMap == 29 && super.channel == GameContext.currentChannel) {
                            int distance = Controller.pickRange < 0 ? -1 : Controller.pickRange * Controller.pickRange;
                            MapItem nearestItem = null;
                            for (int p = 0; p < Resources.mapItems.size(); p++) {
                                MapItem it = (MapItem) Resources.mapItems.elementAt(p);
                                int dx = Math.abs(it.x - my.x);
                                int dy = Math.abs(it.y - my.y);
                                int ds = dx * dx + dy * dy;//khoảng cách ^2
                                if (!it.picked
                                        && it.template.id == 212
                                        && (
                                        DefCache.getFreeSlots() > 2
                                        || DefCache.hasItem(212)
                                        )
                                        && (distance < 0 || ds < distance)) {
                                    distance = ds;
                                    nearestItem = it;
                                }
                            }
                            if (nearestItem == null) {
                                super.channel = (super.channel + 1) % 30;
                                break;
                            }
                            DefCache.teleport(nearestItem.standX, nearestItem.standY);
                            ServerSender.getInstance().pickUpItem(nearestItem.objectId);
                            for (int p = 0; p < 5 && !GameUtils.isPickedUp(); p++) {
                            }
                            nearestItem.picked = true;
                        } else {
                            goToNpc(29, super.channel, -1, -1);
                        }
                    } else if (my.subTask.value == 2) {
                        if (currentMap == 40) {
                            setTargetItem(213);
                            selectMenu(15, 1);
                        } else {
                            goToNpc(40, -1, -1, -1);
                        }
                    }
                    break;
                case 15:
                    if (my.subTask.value == 0) {
                        if (currentMap == 8) {
                            setTargetItem(-1);
                            selectMenu(-1, 1);
                        } else {
                            goToNpc(8, -1, -1, -1);
                        }
                    } else {
                        if (currentMap != mapId) {
                            super.goToNpc(mapId, -2, -1, -1);
                        } else {
                            Resources.openShop(npcId, 0, 0);
                            GameUtils.notifyDone();
                            ScreenManager.startAuto();
                        }
                    }
                    break;
                case 16:
                    if (my.level >= 20
                            && (item = DefCache.findItem(AutoTask20.skillBookIds[my.school.value])) != null) {
                        Resources.showMessage("Học sách kĩ năng");
                        ServerSender.getInstance().useItem(item.slot);
                        Thread.sleep(1000);
                        currentMap = GameContext.currentMap;
                    }
                    if (my.subTask.value == 0) {
                        if (currentMap == 8) {
                            setTargetItem(-1);
                            selectMenu(-1, 1);
                        } else {
                            goToNpc(8, -1, -1, -1);
                        }
                    } else if (my.subTask.value == 1) {
                        if (currentMap == 63) {
                            setTargetItem(-1);
                            selectMenu(23, 1);
                        } else {
                            goToNpc(63, -1, -1, -1);
                        }
                    } else if (my.subTask.value == 2) {
                        if (currentMap == 47) {
                            setTargetItem(-1);
                            selectMenu(24, 1);
                        } else {
                            goToNpc(47, -1, -1, -1);
                        }
                    }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return "Auto Nhiệm Vụ 20";
    }

    public static void cinitclone() {
        mapIds = (new int[]{
                    0,
                    1, 1,
                    72, 72,
                    27, 27
                });
        npcIds = (new int[]{
                    0,
                    9, 9,
                    10, 10,
                    11, 11
                });
        modes = (new int[]{
                    0,
                    0, 1,
                    0, 1,
                    0, 1
                });
        itemIds = (new int[]{
                    0,
                    94,
                    114,
                    99,
                    109,
                    105,
                    119
                });
        secondaryItemIds = (new int[]{
                    -1,
                    40,
                    49,
                    58,
                    67,
                    76,
                    85
                });
        bookIds = (new int[]{
                    -1,
                    41,
                    50,
                    59,
                    68,
                    77,
                    86
                });
        skillBookIds = (new int[]{
                    -1,
                    42,
                    51,
                    60,
                    69,
                    78,
                    87
                });

    }

    static {
        Static.regClass(35);
        cinitclone();
    }

    public static void clears() {
        mapIds = null;
        npcIds = null;
        modes = null;
        itemIds = secondaryItemIds = bookIds = skillBookIds = null;
    }
}
