/*
 * Builds the local player and one other player, then draws with UiPainter: the soft-key bar first,
 * then a two-line text box. It resolves two ItemEntry objects against Player.me and
 * GameCanvas.chars, and then runs an AutoQuestTask for up to two steps. The recorded PacketSender
 * requests are printed after each step.
 */
import app.task.*;

import java.util.Vector;

// Runs the jobs of app.task as the game client would, printing what each sent to the stand-ins.
public class TaskExample {

   @SuppressWarnings("unchecked")
   public static void main(String[] args) {
      // The client's state: the local player on map 4 and another player on the map.
      Player me = new Player();
      me.id = 5;
      me.classInfo = new ClassInfo();
      me.questStep = new QuestStep();
      me.bag = new Item[6];
      me.equipment = new Item[10];
      // Player.me must be set before the entries are built, so that an entry with id 5 can resolve
      // to this object.
      Player.me = me;
      Player other = new Player();
      other.id = 7;
      // Player 7 is found through GameCanvas.chars. The local player is not in that list.
      GameCanvas.chars.addElement(other);
      GameState.mapId = 4;

      System.out.println("== soft-key bar (plain) ==");
      Graphics g = new Graphics();
      UiPainter.drawQuickSlots(g, icon("Menu"), icon("Chon"), icon("Back"));
      print(g.calls);
      System.out.println("== text box ==");
      g = new Graphics();
      UiPainter.drawTextLines(g, 20, 40, 200, 60, new String[] { "Line one", "Line two" });
      print(g.calls);

      System.out.println("== list entries ==");
      ItemEntry mine = new ItemEntry(5, (byte)1, "me", true);
      // mine uses anim kind 1 and his uses kind 9. cachedModel is compared by identity with the
      // two players.
      ItemEntry his = new ItemEntry(7, (byte)9, "him", false);
      System.out.println("entry 5: animId " + mine.animId + ", model is the local player: " + (mine.cachedModel == me));
      System.out.println("entry 7: animId " + his.animId + ", model is player 7 on the map: " + (his.cachedModel == other));

      System.out.println("== auto quest 20: quest 10, step 0, on map 4 ==");
      me.questIndex = 10;
      AutoQuestTask task = new AutoQuestTask(1);
      Vector sent = PacketSender.getInstance().sent;
      // At most two steps run, and fewer if isLevelReached becomes true for the player.
      for(int step = 1; step <= 2 && !task.isLevelReached(me); ++step) {
         // Clears the shared sent vector before the step, so the printout holds only what this
         // runTask call sent.
         sent.removeAllElements();
         task.runTask(me, (byte)0, (byte)0);
         // The map id is read after runTask, so any move made during the step is already
         // reflected.
         System.out.println("step " + step + " (now on map " + GameState.mapId + "):");
         print(sent);
      }
   }

   static Icon icon(String label) {
      Icon icon = new Icon();
      icon.label = label;
      return icon;
   }

   static void print(Vector calls) {
      for(int i = 0; i < calls.size(); ++i) {
         System.out.println("  " + calls.elementAt(i));
      }
   }
}
