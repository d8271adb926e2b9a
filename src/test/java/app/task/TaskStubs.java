/*
 * Rebuilds every static the task and UI tests read so that each test starts from the same state,
 * and provides builders for players and items. reset must run before anything else in a test
 * because it also refills the AutoQuestTask and UiPainter tables through cinitclone and installs a
 * fresh Player.me.
 */
package app.task;

// Puts the stand-ins' statics back to their start before each test of this package.
final class TaskStubs {

   static Player reset() {
      // The lists are emptied in place, so anything holding a reference to them sees the change.
      PacketSender.getInstance().sent.removeAllElements();
      GameState.mapId = GameState.zoneId = GameState.mapWidth = 0;
      GameCanvas.chars.removeAllElements();
      GameCanvas.monsters.removeAllElements();
      GameCanvas.npcs.removeAllElements();
      // The upgrade cost tables start as null, so a test that reaches upgrade code without filling
      // them fails fast.
      GameCanvas.stoneValues = GameCanvas.armorStones = GameCanvas.armorGold = GameCanvas.jewelryStones = null;
      GameCanvas.jewelryGold = GameCanvas.weaponStones = GameCanvas.weaponGold = null;
      GameCanvas.skills = null;
      GameCanvas.upgradingItem = null;
      GameCanvas.upgradeStones = null;
      GameCanvas.message = null;
      GameCanvas.potionCount = 0;
      GameCanvas.getInstance().zonePlayerCounts = null;
      Screen.autoSettings = new AutoSettings();
      Screen.mobTargets.removeAllElements();
      Screen.charTargets.removeAllElements();
      Screen.refreshed = false;
      // A search range of -1 is the start value; the pickup test raises it to 100 and 101 when it
      // needs a limit.
      Input.searchRange = -1;
      Input.running = false;
      Resources.selectedButtonImage = new Image("sel");
      Resources.buttonImage = new Image("btn");
      Resources.tabSprites = new Image("tabs");
      Resources.itemEntries.removeAllElements();
      Client.styledUi = false;
      // A 240 by 320 screen with a 24-pixel softkey bar yields the y values 296 and 297 the paint
      // tests expect.
      Client.screenWidth = 240;
      Client.screenHeight = 320;
      Client.centerX = 120;
      Client.cornerImages = new Image[] { new Image("corner"), new Image("top") };
      Client.cornerWidth = 8;
      Client.cornerHeight = 6;
      Layout.softkeyBarHeight = 24;
      Layout.selectedSoftkey = 0;
      // cinitclone runs after the statics above, undoing any clears call a previous test made.
      AutoQuestTask.cinitclone();
      UiPainter.cinitclone();
      return Player.me = player(0);
   }

   /**
    * The class info, quest step, six bag slots and ten equipment slots are never null, so tests
    * can set their fields straight away.
    */
   static Player player(int id) {
      Player player = new Player();
      player.id = id;
      player.classInfo = new ClassInfo();
      player.questStep = new QuestStep();
      player.bag = new Item[6];
      player.equipment = new Item[10];
      return player;
   }

   /**
    * index is the item's own slot number, which the requests report; the type picks how the task
    * handles the item.
    */
   static Item item(int id, int type, int index) {
      Item item = new Item();
      item.template = new ItemTemplate();
      item.template.id = id;
      item.template.type = type;
      item.index = index;
      return item;
   }
}
