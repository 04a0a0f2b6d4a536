package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/** Missions played from the menus with Game's keys and frames: a mission's end, the campaign and the in-game menu. */
public class MissionFlowTest {
   /**
    * Key codes as Game.keyPressed takes them.
    */
   private static final int DOWN = -2, FIRE = -5, RIGHT_SOFT = -7;

   @Test
   public void missionFlownToItsGoalIsScoredAndKeptAndAFailedOneIsNot() throws Exception {
      // Clears the scores first, because the shared store may hold a better result from an earlier
      // test.
      fromMainMenu(DOWN, DOWN, DOWN, FIRE, DOWN, DOWN, DOWN, FIRE, DOWN, FIRE); // settings: clear high scores, yes
      Game game = fromMainMenu(DOWN, FIRE, FIRE); // single mission: begin 1 'recruit' at easy
      takeOff(game);
      flyThroughCheckpoints(game);
      // no units destroyed, 10 points each, a time bonus of 900 for the time left, easy
      int result = Scores.missionResult(0, 10, 900, Level.timeLeft / 1000, Game.level.timeLimits[0], true, Game.player.damage(), 0);
      assertTrue(result > 0);
      assertDebrief(game, GameStrings.completedText, GameStrings.missionResultLabel + result);
      keys(game, FIRE, DOWN, DOWN, FIRE); // the menu after it: restart mission
      takeOff(game);
      runOutOfTime(game);
      // A failed mission scores 0.
      assertDebrief(game, GameStrings.uncompletedText, GameStrings.missionResultLabel + 0);
      keys(game, FIRE, DOWN, DOWN, DOWN, FIRE, DOWN, DOWN, FIRE); // exit to menu: high scores
      assertEquals("1 'recruit': " + result + " points", join(((String[][]) Emu.get(game, "rowLines"))[1]));
      // The failed run did not lower the kept best: addMission only raises it.
      assertEquals(result, stored().missionBest[0]);
   }

   @Test
   public void campaignGoesOnThroughItsSavesAndLivesToGameOver() throws Exception {
      Game game = fromMainMenu(FIRE, DOWN, FIRE); // campaign: new campaign
      // The first frame shows the prompt page before the mission.
      Emu.frame(game);
      assertEquals(GameStrings.firstMissionPrompt, join((String[]) Emu.get(game, "pageLines")));
      game.keyPressed(RIGHT_SOFT); // no tutorial
      takeOff(game);
      flyThroughCheckpoints(game);
      int score = game.campaignScore;
      assertTrue(score > 0);
      assertDebrief(game, GameStrings.completedText, GameStrings.campaignScoreLabel + score);
      // After mission 1, the autosave points to mission index 1 with all 3 lives.
      assertSlot(0, 1, 3, score); // the autosave: mission 2
      keys(game, FIRE, DOWN, FIRE, FIRE); // save campaign: slot 1
      assertSlot(1, 1, 3, score);
      keys(game, DOWN, DOWN, FIRE, FIRE, DOWN, DOWN, DOWN, FIRE, DOWN, FIRE); // exit to menu: campaign, load campaign, slot 1
      assertArrayEquals(new int[] { 1, 3, score }, new int[] { game.mission, game.lives, game.campaignScore });
      takeOff(game);
      Level l = Game.level;
      // Only the first checkpoint is passed, so each loss resumes from it.
      setDown(game, l.checkpointX[0], l.checkpointY[0]);
      assertEquals(1, Level.checkpointIndex);
      // Three failures: 3 lives go to 2, 1, then 0, and the last one is game over.
      String[] pages = { GameStrings.livesLeftPrefix + 2 + GameStrings.livesLeftSuffix, GameStrings.lastLifeText, GameStrings.gameOverText };
      for (int i = 0; i < pages.length; i++) {
         if (i > 0) { // going on from the checkpoint passed, with the clock full again
            assertArrayEquals(new int[] { Game.SCREEN_FLIGHT, l.checkpointX[0], l.checkpointY[0], l.timeLimits[0] },
                  new int[] { Game.screen, Game.player.x, Game.player.y, clock() });
         }
         runOutOfTime(game);
         assertEquals(pages[i], join((String[]) Emu.get(game, "pageLines")));
         assertEquals(2 - i, game.lives);
         // The autosave follows each lost life until game over.
         if (i < 2) assertSlot(0, 1, 2 - i, score);
         game.keyPressed(FIRE);
      }
      assertEquals(0, menu(game));
      // Game over drops the autosave, both in memory and in the store.
      assertFalse(game.scores.used[0]);
      assertFalse(stored().used[0]);
   }

   @Test
   public void inGameMenuRestartsTheMissionAndAsksBeforeExiting() throws Exception {
      Game game = fromMainMenu(DOWN, FIRE, FIRE);
      takeOff(game);
      int fullTime = clock(), missiles = Game.level.reserve;
      // 15 frames are 1.5 s of flight, enough to lower the clock and the fuel.
      for (int i = 0; i < 15; i++) Emu.frame(game);
      game.keyPressed(FIRE);
      assertEquals(missiles - 1, Game.level.reserve);
      assertTrue(clock() < fullTime && Game.player.fuel < Helicopter.FUEL_MAX);
      keys(game, RIGHT_SOFT, DOWN, DOWN, FIRE); // the mission menu: restart mission
      takeOff(game);
      // A restart restores the full clock, fuel and missiles.
      assertArrayEquals(new int[] { fullTime, Helicopter.FUEL_MAX, missiles }, new int[] { clock(), Game.player.fuel, Game.level.reserve });
      keys(game, RIGHT_SOFT, DOWN, DOWN, DOWN, DOWN, FIRE); // exit to menu
      assertEquals("exit to menu?", join(((String[][]) Emu.get(game, "rowLines"))[0]));
      keys(game, FIRE); // no
      // "No" returns to the mission menu, 40, and keeps the player.
      assertEquals(40, menu(game));
      assertNotNull(Game.player);
      keys(game, FIRE, DOWN, FIRE); // exit to menu, yes
      assertEquals(0, menu(game));
      assertNull(Game.player);
      assertEquals(Game.PHASE_MENU, Game.phase);
   }

   private static Game fromMainMenu(int... keys) throws Exception {
      Game game = Emu.game();
      game.showScene(0);
      return keys(game, keys);
   }

   private static Game keys(Game game, int... keys) {
      for (int i = 0; i < keys.length; i++) game.keyPressed(keys[i]);
      return game;
   }

   // the mission loads, then fire on its briefing
   private static void takeOff(Game game) throws Exception {
      Emu.frame(game);
      assertEquals(Game.SCREEN_BRIEFING, Game.screen);
      game.keyPressed(FIRE);
      assertEquals(Game.SCREEN_FLIGHT, Game.screen);
   }

   // the helicopter set down at each checkpoint in turn, the last one the goal; then the end moment runs
   private static void flyThroughCheckpoints(Game game) throws Exception {
      for (int i = 0; i < Level.checkpointCount; i++) setDown(game, Game.level.checkpointX[i], Game.level.checkpointY[i]);
      endMoment(game);
   }

   // a jump: the radar's cache is built anew, as Game does when it goes on from a checkpoint
   private static void setDown(Game game, int x, int y) throws Exception {
      // The jump bypasses the radar's step-by-step update, so its cache is marked invalid.
      Game.player.setPosition(x, y, 0);
      ((MapView) Emu.get(game, "mapView")).cacheValid = false;
      Emu.frame(game);
   }

   private static void runOutOfTime(Game game) throws Exception {
      // 100 ms left runs out in a single 100 ms frame.
      Level.timeLeft = 100;
      endMoment(game);
   }

   private static void endMoment(Game game) throws Exception {
      // Up to 100 frames, 10 s. The end moment needs 26 frames (Sequence.LENGTH 2500).
      for (int i = 0; i < 100 && Game.screen == Game.SCREEN_FLIGHT; i++) Emu.frame(game);
   }

   // the seconds left, rounded up: a repaint of the mission may take a millisecond off
   private static int clock() {
      // Example: 59001 ms gives 60.
      return (Level.timeLeft + 999) / 1000;
   }

   private static void assertDebrief(Game game, String first, String last) throws Exception {
      assertEquals(Game.SCREEN_DEBRIEF, Game.screen);
      String[] lines = (String[]) Emu.get(game, "debriefLines");
      assertEquals(first, lines[0]);
      assertTrue(join(lines), join(lines).endsWith(last));
   }

   // the slot in the record store: next mission, lives, score
   private static void assertSlot(int slot, int mission, int lives, int score) {
      Scores kept = stored();
      assertTrue(kept.used[slot]);
      assertArrayEquals(new int[] { mission, lives, score }, new int[] { kept.slotMission[slot], kept.slotLives[slot], kept.slotScore[slot] });
   }

   // the scores and saves as the record store holds them
   private static Scores stored() {
      // A fresh object read from the store shows what was persisted, not the game's in-memory
      // copy.
      Scores kept = new Scores();
      kept.load();
      return kept;
   }

   private static String join(String[] lines) {
      StringBuffer text = new StringBuffer(lines[0]);
      for (int i = 1; i < lines.length; i++) text.append(' ').append(lines[i]);
      return text.toString();
   }

   private static int menu(Game game) throws Exception {
      assertEquals(Game.SCREEN_MENU, Game.screen);
      return ((Integer) Emu.call(game, "currentMenu")).intValue();
   }
}
