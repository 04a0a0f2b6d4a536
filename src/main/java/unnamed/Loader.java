/*
 * Loads a mission on a thread the constructor starts, then publishes terrain and level to Game and
 * sets ready for pollers.
 */
package unnamed;

/**
 * Watek wczytujacy misje: poziom, mape wysokosci, kafle, sprite'y i tekstury terenu.
 */
public final class Loader implements Runnable {
   // set by Level when it has read the level
   public static boolean loaded;
   // set when everything is ready to fly
   public static boolean ready;

   private Game game;
   private int mission;
   private int difficulty;

   public Loader(Game game, int mission, int difficulty) {
      this.game = game;
      this.mission = mission;
      this.difficulty = difficulty;
      // Both flags are cleared before the thread starts, so a poller cannot see the previous
      // mission's values.
      loaded = false;
      ready = false;
      new Thread(this).start();
   }

   public final void run() {
      try {
         // Dropping the old level and terrain before gc lets their memory be freed before the new
         // mission is built.
         Game.level = null;
         Game.terrain = null;
         System.gc();
         Level level = new Level(game, mission, difficulty);
         TerrainMap terrain = new TerrainMap(level.heightMapPath, 2, 16);
         terrain.setView(new Terrain(4, 16, 16, ImageUtil.buildPalette(new int[][] { { 60, 110, 40, 0 }, { 120, 150, 60, 10 }, { 150, 120, 70, 15 } }, 16)),
               new Terrain(4, 16, 8, ImageUtil.buildPalette(new int[][] { { 20, 60, 140, 0 }, { 50, 100, 180, 8 } }, 8)));
         if (TileTable.entries == null) new TileTable("/tiles.dat", 16);
         if (Level.sprites[1] == null) Level.loadSprites();
         if (Progress.icons == null) Progress.loadIcons();
         Game.terrain = terrain;
         Game.level = level;
         level.updateDepths();
         ready = true;
      } catch (Exception e) {
         Platform.reportError(e, "Loader");
      }
   }
}
