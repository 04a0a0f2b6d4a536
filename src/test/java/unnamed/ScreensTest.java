/*
 * Drives the menu tree, settings, scores, tutorial, more-games and text-wrapping code through the
 * shared Emu game and the static GameStrings language. Several tests switch the language and set
 * it back to 1 at the end. The settings and scores tests write into the emulator's in-memory
 * record store, which later tests in the same run read.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

import root.MyMidlet;

/** The screens around the missions: menus, settings, scores, tutorial, "more games" and text pages. */
public class ScreensTest {

   @Test
   public void menuTreeReachesItsLeaves() throws Exception {
      GameStrings.setLanguage((byte) 1);
      MenuTree m = new MenuTree(GameStrings.menuDefinitions);
      boolean[] reached = new boolean[MenuTree.SIZE];
      int[] todo = new int[MenuTree.SIZE];
      System.arraycopy(new int[] { 0, 40, 46, 50, 62, 66, 70 }, 0, todo, 0, 7); // the roots Game opens
      for (int n = 7; n > 0;) {
         int menu = todo[--n];
         assertEquals("menu " + menu, MenuTree.MENU, m.type[menu]);
         for (int i = 0; i < m.children[menu].length; i++) {
            int c = m.children[menu][i];
            // The type must be 0, 1, 2, 3 or 11. An unset entry's -1 is not a substring of the
            // list, so it fails.
            assertTrue(menu + " -> " + c, "0 1 2 3 11".indexOf("" + m.type[c]) >= 0);
            // reached keeps a menu from being pushed twice, so the walk ends even if menus link
            // back to one another.
            if (m.type[c] == MenuTree.MENU && !reached[c]) todo[n++] = c;
            reached[c] = true;
         }
      }
      // every action Game takes, the text pages, the save slots and the choices
      int[] items = { 7, 10, 13, 18, 19, 20, 33, 41, 43, 45, 48, 49, 51, 53, 54, 56, 57, 58, 59, 60, 61, 64, 65, 68, 69, 72, 73 };
      // others and types are parallel arrays: 30, 35 and 36 must be text pages, 14 and 15
      // save-slot lists, and the rest choices.
      int[] others = { 30, 35, 36, 14, 15, 11, 21, 25, 26, 38, 39 };
      int[] types = { 3, 3, 3, 11, 11, 2, 2, 2, 2, 2, 2 };
      for (int i = 0; i < items.length; i++) assertTrue("item " + items[i], reached[items[i]] && m.type[items[i]] == MenuTree.ITEM);
      for (int i = 0; i < others.length; i++) assertTrue("leaf " + others[i], reached[others[i]] && m.type[others[i]] == types[i]);
      assertArrayEquals(new String[] { "easy", "normal", "hard", "expert" }, m.options[11]);
      assertEquals(2, m.options[38].length);
      assertEquals(6, m.options[39].length);
      assertNull(m.options[21]);
      assertNull(m.options[26]);
      assertEquals("difficulty: easy", m.label(11));
      // Stepping left from option 0 wraps to (0 - 1 + 4) % 4 = 3, and label joins the title and
      // that option with a space.
      m.change(11, -1);
      assertEquals("difficulty: expert", m.label(11));
      m.change(11, 1);
      assertEquals(0, m.value[11]);
      m.change(21, 1); // its options are filled by Game: the 19 missions
      // change returns early when the options are null, so the value stays 0.
      assertEquals(0, m.value[21]);
      String[] missions = ((MenuTree) Emu.get(Emu.game(), "menus")).options[21];
      assertEquals(19, missions.length);
      assertEquals("1 'recruit'", missions[0]);
   }

   @Test
   public void settingsSurviveAWriteAndRead() throws Exception {
      Game game = Emu.game();
      assertFalse(Settings.load(game)); // nothing saved yet: the defaults stay
      assertEquals(3, Game.volume);
      game.showScene(4); // settings: sound, volume, language, clear scores
      game.keyPressed(-2);
      game.keyPressed(-4); // volume up, saved
      assertEquals(4, Game.volume);
      game.soundOn = true;
      // Overwriting the live values makes the following load show what the store actually holds.
      game.platform.langSelected = 6;
      Game.volume = 0;
      assertTrue(Settings.load(game));
      assertEquals(4, Game.volume);
      assertFalse(game.soundOn);
      assertEquals(1, game.platform.langSelected);
      // Volume 3 is written back to the store, so later reads of the settings get that value.
      Game.volume = 3;
      Settings.save(game);
   }

   @Test
   public void scoresAddUpPlaceAndPersist() throws Exception {
      Emu.game();
      // units x points + time bonus - damage x 20, times (difficulty + 1)
      assertEquals((3 * 10 + 200 * 70 / 140 - 2 * 20) * 3, Scores.missionResult(3, 10, 200, 70, 140, true, 2, 2));
      // When the mission is not completed, 30 - 40 = -10 is clamped to 0, and 0 * 3 stays 0.
      assertEquals(0, Scores.missionResult(3, 10, 200, 70, 140, false, 2, 2));
      Scores s = new Scores();
      assertEquals(0, s.addCampaign(100, 0));
      assertEquals(0, s.addCampaign(300, 1));
      assertEquals(1, s.addCampaign(200, 2));
      assertEquals(-1, s.addCampaign(50, 3));
      assertEquals(2, s.addCampaign(200, 3)); // a tie goes below
      assertArrayEquals(new int[] { 300, 200, 200 }, s.campaignBest);
      assertArrayEquals(new int[] { 1, 2, 3 }, s.campaignLevel);
      assertTrue(s.addMission(4, 500));
      // An equal result is not kept.
      assertFalse(s.addMission(4, 500));
      s.keep(2, 5, 1, 2, 1234);
      s.saveSlots();
      s.saveScores();
      Scores read = new Scores();
      read.load();
      assertTrue(read.used[2]);
      // Slot 1 was never kept, so it loads as unused.
      assertFalse(read.used[1]);
      assertArrayEquals(new int[] { 5, 1, 2, 1234 }, new int[] { read.slotMission[2], read.slotDifficulty[2], read.slotLives[2], read.slotScore[2] });
      assertArrayEquals(s.campaignBest, read.campaignBest);
      assertEquals(500, read.missionBest[4]);
      // Clearing and then saving again leaves zeros in the store.
      read.clearScores();
      read.saveScores();
      read = new Scores();
      read.load();
      assertArrayEquals(new int[3], read.campaignBest);
      assertEquals(0, read.missionBest[4]);
   }

   @Test
   public void tutorialPagesAreReadInEachLanguage() {
      // The loop counts down so that it leaves language 1 set for the checks after it.
      for (byte lang = 6; lang >= 1; lang--) {
         GameStrings.setLanguage(lang);
         Tutorial t = new Tutorial(GameStrings.tutorialText);
         assertEquals(24, t.texts.length);
         for (int i = 0; i < 24; i++) assertNotNull(getClass().getResource("/tutorial" + t.pictures[i] + ".png"));
         if (lang == 6) assertEquals("kontroluj ilość paliwa i rakiet, nie ma ich wiele.", t.texts[4]);
      }
      Tutorial t = new Tutorial(GameStrings.tutorialText);
      assertEquals("collect the barrels to increase your fuel level.", t.texts[6]);
      assertArrayEquals(new int[] { 0, 1, 0, 2, 3, 4 }, new int[] { t.pictures[3], t.pictures[4], t.pictures[5], t.pictures[7], t.pictures[10], t.pictures[12] });
      // next stops at the last page, so the cursor ends at 23 of 24.
      while (t.next()) {
      }
      assertEquals(23, t.page);
   }

   @Test
   public void moreGamesSendsTheSelectedGamesSms() throws Exception {
      Game game = Emu.game();
      game.showScene(0);
      for (int i = 0; i < 7; i++) game.keyPressed(-2);
      game.keyPressed(-5); // the last row: more games
      assertEquals(Game.SCREEN_MORE_GAMES, Game.screen);
      MenuScreen more = (MenuScreen) Emu.get(game, "moreGames");
      // The first left wraps to game 3 of four. Four rights cycle through 0..3, and the final left
      // gives 2.
      int[] keys = { -3, -4, -4, -4, -4, -3 };
      int[] selected = { 3, 0, 1, 2, 3, 2 };
      for (int i = 0; i < keys.length; i++) {
         game.keyPressed(keys[i]);
         assertEquals(selected[i], Emu.get(more, "selected"));
      }
      // One more left selects game 1, whose code and number are checked below.
      game.keyPressed(-3);
      SmsMessage sms = (SmsMessage) Emu.get(more, "sms");
      game.keyPressed(-6); // before the help: nothing
      assertNull(sms.code);
      game.keyPressed(-5);
      game.keyPressed(-6);
      assertEquals(MyMidlet.codeString[1], sms.code);
      assertEquals(MyMidlet.numberString[1], sms.number);
      // The SmsMessage thread polls every 100 ms, and this loop waits up to 40 x 50 ms = 2 s for
      // its request.
      for (int i = 0; i < 40 && Emu.request == null; i++) Thread.sleep(50);
      // The request is the selected number and code joined as sms:number?body=code.
      assertEquals("sms:7202?body=RS3D2", Emu.request);
      game.keyPressed(-7);
      assertEquals(Game.SCREEN_MENU, Game.screen);
   }

   @Test
   public void wrapKeepsWordsWholeAndBreaksOnNewlines() {
      // At width 9, "one two" fits in 7 characters but adding "three" would not. A newline forces
      // a break, a blank line stays as "", and a word longer than the width is cut at the width.
      assertArrayEquals(new String[] { "one two", "three", "four" }, Game.wrap("one two three\nfour", 9));
      assertArrayEquals(new String[] { "a", "", "b c" }, Game.wrap("a\n\nb c", 8));
      assertArrayEquals(new String[] { "abcd", "efgh", "ij" }, Game.wrap("abcdefghij", 4));
   }

   @Test
   public void soundChoiceListsOffThenOn() {
      String[] on = new String[6];
      for (byte lang = 1; lang <= 6; lang++) {
         GameStrings.setLanguage(lang);
         // Option 1 of choice 38 must be the on state in each of the six languages.
         on[lang - 1] = new MenuTree(GameStrings.menuDefinitions).options[38][1];
      }
      GameStrings.setLanguage((byte) 1);
      assertArrayEquals(new String[] { "on", "allum\u00e9", "acceso", "ein", "encender", "w\u0142." }, on);
   }
}
