package app.quest;

/**
 * Tự động làm nhiệm vụ 20.
 */
public class AutoTask20 extends BaseTask {

    private int index;

    private static int[] npcIds;
    private static int[] mapIds;
    private static int[] modes;
    private static int[] itemIds, secondaryItemIds, bookIds, skillBookIds;

    public AutoTask20(int index) {
        super();
        super.clear();
        this.index = index;
    }

    public boolean hasEnoughLevel(DefCache my) {
        if (my.level >= 20) {
            return true;
        }
        return false;
    }

    public void runStep(DefCache my, byte step, byte stepStep) {
        if (my.taskStep < 9) {
            super.runStep(my, step, stepStep);
            return;
        }

        int state = GameContext.currentMap;
        try {
            switch (my.taskStep) {
                case 9:
                    if (my.school.value != 0) {
                        if (state == 28) {
                            setTargetItem(-1);
                            selectMenu(-1, 1);
                        } else {
                            goToNpc(28, -1, -1, -1);
                        }
                    } else {
                        if (this.index == 0) {
                            Resources.showMessage("Hãy vào lớp!");
                            Controller.stop();
                            break;
                        }
                        int npcId = AutoTask20.npcIds[this.index];
                        if (state != npcId) {
                            goToNpc(npcId, -2, -1, -1);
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
                            Resources.openShop(mapIds[this.index], 1, modes[this.index]);
                            for (int wait = 0; wait < 10; wait++) {
                                Thread.sleep(1000);
                                //chờ vật phẩm có trong túi
                                ItemStack item = DefCache.findItem(AutoTask20.itemIds[this.index]);
                                if (item != null) {
                                    break;
                                }
                            }
                            if (DefCache.findItem(AutoTask20.itemIds[this.index]) == null) {
                                break; // no item after 10 s: the purchase failed, the next run tries again
                            }
                            ItemStack item = DefCache.findItem(AutoTask20.secondaryItemIds[this.index]);
                            if (item != null) {
                                ServerSender.getInstance().useItem(item.slot);
                            }
                            item = DefCache.findItem(AutoTask20.itemIds[this.index]);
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
                        if (state == 28) {
                            setTargetItem(-1);
                            selectMenu(5, 1);
                        } else {
                            goToNpc(28, -1, -1, -1);
                        }
                    } else if (my.subTask.value == 1) {
                        if (state == 4) {
                            setTargetItem(-1);
                            selectMenu(6, 1);
                        } else {
                            goToNpc(4, -1, -1, -1);
                        }
                    } else if (my.subTask.value == 2) {
                        if (state == 46) {
                            setTargetItem(-1);
                            selectMenu(7, 1);
                        } else {
                            goToNpc(46, -1, -1, -1);
                        }
                    }
                    break;
                case 11:
                    if (my.subTask.value == 0) {
                        if (state == 28) {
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
                        int index = super.channel;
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
                            
                            int currentIndex = -1;
                            if (index < 0) {
                                index = resource.channelLoads.length - 1;
                            } else if (index >= resource.channelLoads.length) {
                                index = 0;
                            }
                            int level = 0;
                            //tìm kênh phù hợp và chưa đầy
                            for (int i = (index + 1) % resource.channelLoads.length; i != index;
                                    i = (i + 1) % resource.channelLoads.length) {
                                if (resource.channelLoads[i] < 20 && resource.channelLoads[i] > level) {
                                    currentIndex = i;
                                    level = resource.channelLoads[i];
                                }
                            }
                            super.channel = currentIndex;
                            ServerSender.getInstance().changeChannel(currentIndex, -1);
                            GameContext.update();
                            Thread.sleep(100);
                            return;
                        }
                        super.channel = GameContext.currentChannel;
                    }
                    break;
                case 12:
                    if (my.subTask.value == 0) {
                        if (state == 3) {
                            setTargetItem(-1);
                            selectMenu(-1, 1);
                        } else {
                            goToNpc(3, -1, -1, -1);
                        }
                    } else {
                        boolean inBag = false;
                        int buyit = -1;
                        ItemStack item = null;
                        switch (my.subTask.value) {
                            case 1:
                                inBag = true;
                                buyit = new int[]{194, 94, 114, 99, 109, 105, 119}[my.school.value];
                                if ((item = my.equips[1]) == null) {
                                    inBag = false;
                                    item = DefCache.findItem(buyit);
                                }
                                break;
                            case 2:
                                inBag = true;
                                buyit = 174;
                                if ((item = my.equips[9]) == null) {
                                    inBag = false;
                                    item = DefCache.findItem(174);
                                }
                                break;
                            case 3:
                                inBag = true;
                                buyit = my.gender == 1 ? 124 : 125;
                                if ((item = my.equips[8]) == null) {
                                    inBag = false;
                                    item = DefCache.findItem(buyit);
                                }
                                break;
                        }

                        if (item == null) {
                            if (state == 4) {
                                setTargetItem(buyit);
                                selectMenu(-1, 1);
                            } else {
                                goToNpc(4, -1, -1, -1);
                            }
                            break;
                        } else {
                            int w = 0, h = 0;
                            if (item.isClothing()) {
                                w = Resources.clothingCosts[item.upgrade] / 2;
                                h = Resources.clothingFees[item.upgrade];
                            } else if (item.isAccessory()) {
                                w = Resources.accessoryCosts[item.upgrade] / 2;
                                h = Resources.accessoryFees[item.upgrade];
                            } else if (item.isWeapon()) {
                                w = Resources.weaponCosts[item.upgrade] / 2;
                                h = Resources.weaponFees[item.upgrade];
                            }
                            if ((w << 1) > DefCache.getStoneTotal()
                                    || (h << 1) > my.money) {
                                if (state == 46) {
                                    setTargetItem(1);
                                    selectMenu(-1, 1);
                                } else {
                                    goToNpc(46, -1, -1, -1);
                                }
                                break;
                            }
                            if (state != 22) {
                                goToNpc(22, -2, -1, -1);
                            } else {
                                if (inBag) {
                                    ServerSender.getInstance().removeEquip((int) item.template.type);
                                    GameUtils.waitForServer();
                                }
                                int curLvl = item.upgrade;
                                Resources.openShop(6, 0, 0);
                                GameUtils.waitForServer();
                                Resources.upgradingItem = item;
                                for (int i = 0; i < 2 && item.upgrade == curLvl; i++) {
                                    Resources.upgradeStones = new ItemStack[18];
                                    for (int curw = 0, itemx = 0, k = 0; k < my.bag.length && curw < w; k++) {
                                        ItemStack it = my.bag[k];
                                        if (it != null) {
                                            if (it.template.type == 26 && it.template.id <= 3) {
                                                my.bag[k] = null;
                                                Resources.upgradeStones[itemx++] = it;
                                                curw += Resources.stoneValues[it.template.id];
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
                                if (item.upgrade > curLvl) {
                                    GameUtils.notifyDone();
                                }
                            }
                        }
                    }
                    break;
                case 13:
                    ItemStack item;
                    if ((item = my.equips[1]) != null && item.upgrade < 2) {
                        int w = Resources.weaponCosts[item.upgrade] / 2;
                        int h = Resources.weaponFees[item.upgrade];
                        if ((w << 1) > DefCache.getStoneTotal()
                                || (h << 1) > my.money) {
                            if (state == 4) {
                                setTargetItem(1);
                                selectMenu(-1, 1);
                            } else {
                                goToNpc(4, -1, -1, -1);
                            }
                            break;
                        }
                        if (state != 22) {
                            goToNpc(22, -2, -1, -1);
                        } else {
                            ServerSender.getInstance().removeEquip((int) item.template.type);
                            GameUtils.waitForServer();
                            int curLvl = item.upgrade;
                            Resources.openShop(6, 0, 0);
                            GameUtils.waitForServer();
                            Resources.upgradingItem = item;
                            for (int i = 0; i < 2 && item.upgrade == curLvl; i++) {
                                Resources.upgradeStones = new ItemStack[18];
                                for (int curw = 0, itemx = 0, k = 0; k < my.bag.length && curw < w; k++) {
                                    ItemStack it = my.bag[k];
                                    if (it != null) {
                                        if (it.template.type == 26 && it.template.id <= 3) {
                                            my.bag[k] = null;
                                            Resources.upgradeStones[itemx++] = it;
                                            curw += Resources.stoneValues[it.template.id];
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
                            if (state == 4) {
                                setTargetItem(-1);
                                selectMenu(-1, 1);
                            } else {
                                goToNpc(4, -1, -1, -1);
                            }
                            break;
                        }
                        int targetState = -1;
                        if (my.subTask.value == 1) {
                            targetState = 56;
                        } else if (my.subTask.value == 2) {
                            targetState = 0;
                        } else {
                            targetState = 73;
                        }
                        if (state != targetState) {
                            if (state != step) {
                                super.goToNpc(step, -2, -1, -1);
                            } else {
                                if (Resources.supplyCount < 10 && my.money >= 300 * (10 - Resources.supplyCount)) {
                                    Resources.openShop(3, 0, 0);
                                    ServerSender.getInstance().buyItem(7, 1, 10 - Resources.supplyCount);
                                    GameUtils.waitPurchase();
                                } else {
                                    Resources.openShop(stepStep, 0, 0);
                                    ServerSender.getInstance().talkToNpc(stepStep, 0);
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
                                    MoveSettings metapThuMorinh = ScreenManager.moveSettings;
                                    if (MathUtil.abs(my.x - pTarget.x) > metapThuMorinh.rangeX
                                            || MathUtil.abs(my.y - pTarget.y) > metapThuMorinh.rangeY) {
                                        DefCache.teleport(
                                                pTarget.x < GameContext.mapWidth ? pTarget.x : (GameContext.mapWidth - 50),
                                                pTarget.y);
                                    }
                                    ScreenManager.targetMonsters.removeAllElements();
                                    ScreenManager.targetPlayers.removeAllElements();
                                    ScreenManager.targetPlayers.addElement(pTarget);
                                    ServerSender.getInstance().attack(ScreenManager.targetMonsters, ScreenManager.targetPlayers, 1);
                                    if ((System.currentTimeMillis() - metapThuMorinh.lastAttackTime) >= metapThuMorinh.attackDelay) {
                                        metapThuMorinh.lastAttackTime = System.currentTimeMillis();
                                        metapThuMorinh.attacking = true;
                                        my.useSkill(Resources.skillIds[metapThuMorinh.skill.id], 0);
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
                        state = GameContext.currentMap;
                    }
                    if (my.subTask.value == 0) {
                        if (state == 29) {
                            setTargetItem(-1);
                            selectMenu(-1, 1);
                        } else {
                            goToNpc(29, -1, -1, -1);
                        }
                    } else if (my.subTask.value == 1) {
                        if (state == 29 && super.channel == GameContext.currentChannel) {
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
                        if (state == 40) {
                            setTargetItem(213);
                            selectMenu(15, 1);
                        } else {
                            goToNpc(40, -1, -1, -1);
                        }
                    }
                    break;
                case 15:
                    if (my.subTask.value == 0) {
                        if (state == 8) {
                            setTargetItem(-1);
                            selectMenu(-1, 1);
                        } else {
                            goToNpc(8, -1, -1, -1);
                        }
                    } else {
                        if (state != step) {
                            super.goToNpc(step, -2, -1, -1);
                        } else {
                            Resources.openShop(stepStep, 0, 0);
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
                        state = GameContext.currentMap;
                    }
                    if (my.subTask.value == 0) {
                        if (state == 8) {
                            setTargetItem(-1);
                            selectMenu(-1, 1);
                        } else {
                            goToNpc(8, -1, -1, -1);
                        }
                    } else if (my.subTask.value == 1) {
                        if (state == 63) {
                            setTargetItem(-1);
                            selectMenu(23, 1);
                        } else {
                            goToNpc(63, -1, -1, -1);
                        }
                    } else if (my.subTask.value == 2) {
                        if (state == 47) {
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
        npcIds = (new int[]{
                    0,
                    1, 1,
                    72, 72,
                    27, 27
                });
        mapIds = (new int[]{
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
        npcIds = null;
        mapIds = null;
        modes = null;
        itemIds = secondaryItemIds = bookIds = skillBookIds = null;
    }
}
