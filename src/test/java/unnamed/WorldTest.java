/*
 * Each test loads a fresh mission through Emu.level() and then drives the world objects directly:
 * Level for rendering, checkpoints and counts, TerrainMap for heights, Helicopter and Spawner for
 * combat, Progress for targets, Sequence for the ending and MapView for scrolling. Game.player,
 * Game.time, Game.frameTime, the Level counts and the Progress fields are static, so they are
 * shared between tests. Each test that depends on them sets them first. Tests that change the
 * shared Sequence or key code reset them at the end.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.DataInputStream;

import org.junit.Test;

/** A mission's world: the level and height map files, combat, checkpoints, targets and the map screen. */
public class WorldTest {

   @Test
   public void levelIsReadFromItsChunk() throws Exception {
      Level l = Emu.level();
      assertEquals("/nil-02.hei", l.heightMapPath);
      assertEquals(GameStrings.missionBriefings[1], l.levelName);
      assertEquals(64, l.horizon);
      // The five static unit counts are packed into one array so a single assertion compares them
      // in order: helicopters, vehicles, boats, statics, dynamics.
      assertArrayEquals(new int[] { 1, 1, 4, 4, 0 }, new int[] { Level.helicopterCount, Level.vehicleCount, Level.boatCount, Level.staticCount, Level.dynamicCount });
      assertEquals(5, Level.checkpointCount);
      assertArrayEquals(new int[] { 736, 1024, 1280, 1536, 1568 }, l.checkpointX);
      assertArrayEquals(new int[] { 1344, 1024, 1120, 960, 672 }, l.checkpointY);
      // State 1 marks the checkpoint to reach next and 2 a passed one, as the checkpoint test
      // below shows.
      assertArrayEquals(new int[] { 1, 0, 0, 0, 0 }, l.checkpointState);
      assertArrayEquals(new int[] { 1568, 672, 480, 1472, 1872, 160 }, new int[] { l.goalX, l.goalY, l.boundsLeft, l.boundsTop, l.boundsRight, l.boundsBottom });
      assertArrayEquals(new int[] { 960, 864, 832, 1280, 1120, 960, 674, 1374 }, new int[] { l.helicopters[0].x, l.helicopters[0].y,
            l.vehicles[0].x, l.vehicles[0].y, l.boats[0].x, l.boats[0].y, l.staticObjects[0].x, l.staticObjects[0].y });
      assertEquals(140 * 1000, Level.timeLeft);
      assertEquals(35, l.reserve);
   }

   @Test
   public void heightMapIsReadFromItsFile() throws Exception {
      // 16 is the cell width in world units; the heightAt checks below address a cell as cell *
      // 16.
      TerrainMap t = new TerrainMap("/nil-02.hei", 2, 16);
      assertEquals(128, t.width);
      assertEquals(128, t.height);
      // the file decoded here on its own: a code's top (depthBits + 1) bits are its run, else the next literal is
      DataInputStream in = new DataInputStream(getClass().getResourceAsStream("/nil-02.hei"));
      // The leading int is skipped; the check needs only the bit count and the two arrays.
      in.readInt();
      // With shift = 7 - bits, a code's top bits are its run and its low shift bits a height
      // scaled up by bits. For example, with bits = 2, code 0x65 is a run of 3 cells of max(0, (5
      // << 2) - 2) = 18.
      int bits = in.readByte(), shift = 7 - bits, out = 0, q = 0;
      byte[] literals = new byte[in.readInt()], codes = new byte[in.readInt()];
      in.readFully(literals);
      in.readFully(codes);
      for (int i = 0; i < codes.length; i++) {
         int run = (codes[i] & 0xFF) >> shift;
         // A run of 0 takes its length from the next literal, so q advances only for such codes.
         for (int n = run != 0 ? run : literals[q++]; n > 0; n--) {
            assertEquals("cell " + out, Math.max(0, ((codes[i] & ((1 << shift) - 1)) << bits) - 2), t.heights[out++]);
         }
      }
      // The codes must cover exactly 128 * 128 cells; a longer stream would index past t.heights
      // and fail above.
      assertEquals(128 * 128, out);
      // water under a boat, mountains at the border (LEVELS.md)
      assertEquals(0, t.heightAt(1120, 960));
      // Heights are stored row by row, so this is row 64, column 3.
      assertTrue(t.heights[64 * 128 + 3] >= 70);
      // 128 off the map and on its border cells
      assertEquals(128, t.heightAt(-1, 1024));
      // 127 * 16 + 8 = 2040 is the middle of the last column, which still reads as 128.
      assertEquals(128, t.heightAt(127 * 16 + 8, 1024));
      // a quarter of the way from cell (24, 92) = 22 to (25, 92) = 26
      assertEquals(23, t.heightAt(24 * 16 + 4, 92 * 16));
   }

   @Test
   public void missilesAndHitsDestroyUnitsAndTheHelicopter() throws Exception {
      Level l = Emu.level();
      Spawner tank = l.vehicles[0];
      Helicopter p = Game.player = new Helicopter(tank.x, tank.y + 60, 90, l.horizon); // facing the tank
      Canvas view = new Canvas(128, 108);
      assertTrue(p.fire());
      assertFalse(p.fire()); // reloading
      StringBuffer seen = new StringBuffer();
      String last = "";
      // The loop runs at most 60 frames of 40 and stops as soon as the tank's slot is cleared.
      for (int f = 0; f < 60 && l.vehicles[0] != null; f++) {
         Game.time += 40;
         p.update(40, 0, 0, 0);
         l.render(view, p.x, p.y, p.heading);
         // While the tank's state is -1 its value is recorded instead, and seen only gets an entry
         // when this text changes.
         String now = tank.state == -1 ? "x" + tank.value : "" + tank.state;
         if (!now.equals(last)) seen.append(last = now).append(' ');
      }
      // The tank goes from state 1 through state -1 with value 0 to 8, then -2 and -3, and after
      // that its slot becomes null.
      assertEquals("1 x0 x1 x2 x3 x4 x5 x6 x7 x8 -2 -3 ", seen.toString());
      assertNull(l.vehicles[0]);
      assertNull(p.getMissiles());
      Actor wreck = new Actor(0, 0, 0);
      wreck.state = -2;
      wreck.move(40, 1); // its shots still fly
      assertEquals(-2, wreck.state);

      // flying into a barrel refills the tank and takes the barrel
      Actor barrel = l.staticObjects[0];
      p = Game.player = new Helicopter(barrel.x, barrel.y, 0, l.horizon);
      // Fuel is lowered first so the refill to FUEL_MAX can be seen.
      p.fuel = 500;
      l.render(view, p.x, p.y, p.heading);
      assertEquals(Helicopter.FUEL_MAX, p.fuel);
      assertEquals(-3, barrel.state);
      // A barrel left at -3 by one render is removed from its slot by the next.
      l.render(view, p.x, p.y, p.heading);
      assertNull(l.staticObjects[0]);

      // Bearings wrap modulo 360: -90 acts as 270, -180 as 180 and 405 as 45. Part 2 starts at 45,
      // since 44 still gives part 0.
      int[] bearings = { 0, 44, 45, 90, 135, 180, 270, 315, -90, -180, 405 };
      int[] parts = { 0, 0, 2, 2, 1, 1, 3, 0, 3, 1, 2 };
      for (int i = 0; i < bearings.length; i++) assertEquals("bearing " + bearings[i], parts[i], Helicopter.partAt(bearings[i]));
      Missile shot = new Missile(0, 0, 0, 60, (byte) 1);
      // The shot striking the helicopter is set to state -1 after it lands.
      p.addHit(4, shot, 50, 270); // close: two points
      assertEquals(-1, shot.state);
      assertEquals(2, p.parts[Helicopter.RIGHT]);
      assertEquals(0, p.getFlashIndex());
      p.update(100, 0, 0, 0);
      assertEquals(1, p.getFlashIndex());
      assertFalse(p.crashed);
      Actor mine = new Actor(0, 0, 0);
      // -90 wraps to the same side as 270, so both hits land on RIGHT.
      p.addHit(7, mine, 200, -90); // farther: one point, the right side is destroyed
      assertEquals(-1, mine.state);
      assertEquals(Helicopter.DESTROYED, p.parts[Helicopter.RIGHT]);
      assertTrue(p.crashed);
      assertFalse(p.fire());

      // A fresh helicopter with 30 fuel survives one 20 ms update but crashes with the out-of-fuel
      // message on the second.
      p = new Helicopter(l.boundsLeft, l.boundsTop, 0, l.horizon);
      p.fuel = 30;
      p.update(20, 0, 0, 0);
      assertFalse(p.crashed);
      p.update(20, 0, 0, 0);
      assertTrue(p.crashed);
      assertEquals(GameStrings.outOfFuelMsg, p.crashMessage);
   }

   @Test
   public void checkpointsPassInOrderToTheGoal() throws Exception {
      Level l = Emu.level();
      Sequence end = Emu.game().sequence;
      // The Sequence belongs to the shared Game, so it is reset before and after use.
      end.reset();
      Progress.start(l, 2); // the patrol boats
      // Only the current checkpoint counts, so reaching checkpoint 2 first leaves the index at 0.
      l.updateCheckpoint(1024, 1024); // checkpoint 2 first
      Game.player.blocked = true;
      l.updateCheckpoint(736, 1344); // against a wall
      assertEquals(0, Level.checkpointIndex);
      Game.player.blocked = false;
      for (int i = 0; i < 4; i++) {
         // A point 20 units off each checkpoint still passes it, and each pass makes the following
         // checkpoint current.
         l.updateCheckpoint(l.checkpointX[i] + 20, l.checkpointY[i] - 20);
         assertEquals(i + 1, Level.checkpointIndex);
         assertEquals(2, l.checkpointState[i]);
         assertEquals(1, l.checkpointState[i + 1]);
         assertEquals("checkpoint " + (i + 1), Emu.get(Game.class, "messageText"));
      }
      // The goal is entered twice. After both calls the complete message shows and the sequence is
      // done.
      l.updateCheckpoint(l.goalX, l.goalY);
      l.updateCheckpoint(l.goalX, l.goalY);
      assertEquals(GameStrings.completeTaskText, Emu.get(Game.class, "messageText"));
      assertTrue(end.isDone());
      // All four boats are sunk and Progress.update recounts them. After that the goal call with a
      // 100 ms frame moves the sequence to COMPLETED.
      for (int i = 0; i < 4; i++) l.boats[i].onHit();
      Progress.update(l);
      Game.frameTime = 100;
      l.updateCheckpoint(l.goalX, l.goalY);
      assertEquals(Sequence.COMPLETED, end.state);
      // Each advance here follows a 100 ms frame, so the sequence finishes only on the call that
      // reaches Sequence.LENGTH.
      for (int t = 100; t < Sequence.LENGTH; t += 100) end.advance();
      assertFalse(end.finished());
      end.advance();
      assertTrue(end.finished());
      end.reset();
   }

   @Test
   public void targetsCountTheirKindOfDestroyedUnits() throws Exception {
      Level l = Emu.level(); // 1 helicopter, 1 tank, 4 boats
      l.helicopters[0] = null;
      l.boats[0].onHit();
      l.boats[1].state = -2;
      // Target 1 counts all six units and finds three destroyed. That makes a cleared slot, onHit
      // and state -2 each count as destroyed, while target 2 counts only the boats.
      int[][] expected = { { 0, 0, 1 }, { 6, 3, 0 }, { 4, 2, 0 }, { 1, 0, 0 }, { 1, 1, 1 } }; // required, current, completed
      for (int target = 0; target < 5; target++) {
         Progress.start(l, target);
         assertArrayEquals("target " + target, expected[target], new int[] { Progress.required, Progress.current, Progress.completed ? 1 : 0 });
      }
      Progress.start(l, 3);
      // Destroying the single tank completes target 3 once Progress.update recounts.
      l.vehicles[0].onHit();
      Progress.update(l);
      assertEquals(1, Progress.current);
      assertTrue(Progress.completed);
   }

   @Test
   public void mapScrollsUpToTheMapEdges() throws Exception {
      Emu.level(); // the player at the start (480, 1472): cell (30, 92)
      Game game = Emu.game();
      MapView map = new MapView(game);
      // Recentering clamps the view to the map, so the player at column 30 gives viewX 0.
      map.recenter(false);
      assertEquals(0, map.viewX);
      assertEquals(60, map.viewY);
      Game.frameTime = 100;
      int[] keys = { -3, -1, -4, -2 };
      // Each row is left, top, right and bottom after 25 scrolls of one key. The view spans 61
      // columns and 65 rows, so a right edge of 127 gives a left edge of 67.
      int[][] views = { { 0, 60, 60, 124 }, { 0, 0, 60, 64 }, { 67, 0, 127, 64 }, { 67, 63, 127, 127 } };
      for (int k = 0; k < keys.length; k++) {
         game.keyCode = keys[k];
         for (int i = 0; i < 25; i++) map.scroll();
         assertArrayEquals("key " + keys[k], views[k], new int[] { map.viewX, map.viewY, map.viewRight, map.viewBottom });
      }
      // The key is cleared so the shared Game does not keep scrolling.
      game.keyCode = 0;
   }

   @Test
   public void enemyMissileBurstsOnHigherGround() throws Exception {
      Level level = Emu.level();
      // Depths are refreshed before any projectile is checked against the ground.
      level.updateDepths();
      Spawner tank = level.vehicles[0];
      tank.projectiles[0] = new Missile(96, 1024, 180, 59, (byte) 1); // over the western mountains (>= 70)
      // Eight steps of 40 give 320 ms of flight, by which time the shot has burst.
      for (int t = 0; t < 320; t += 40) tank.updateProjectiles(40);
      assertEquals(-1, tank.projectiles[0].state);
      // a tank's own shot leaves from the ground it stands on and flies on
      tank.projectiles[0] = null;
      tank.move(40, 0);
      Game.time = 10000;
      // The tank is updated until it fires, for at most 400 frames, and then for eight more
      // frames, after which its own shot is still in state 1.
      for (int t = 0; t < 400 && tank.projectiles[0] == null; t++) tank.update(Game.time += 40, 40, false);
      for (int t = 0; t < 8; t++) tank.update(Game.time += 40, 40, false);
      assertEquals(1, tank.projectiles[0].state);
   }
}
