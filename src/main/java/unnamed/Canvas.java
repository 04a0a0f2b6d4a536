package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Widok 3D (nie lcdui.Canvas): teren z TerrainMap i sprite'y obiektow rysowane do PixelBuffer.
 *
 * The ground is a voxel-space picture: for every forward distance d (near to far) a row of points
 * across the view is sampled from the height map and every screen column is filled from the
 * projected height down to the column's current top (front-to-back occlusion). Each pixel keeps
 * its distance in buffer.depths, which the sprites (RleImage) test before they write.
 *
 * Projection (forward distance d in world units, lateral distance l, height h):
 *   screenX = marginX + l * scaleTable[d] / 256          (scaleTable[d] = 256 * FOCAL / d)
 *   screenY = horizonY + ((cameraHeight - h) * scaleTable[d] >> 9)
 */
public final class Canvas {
   public int segmentCount;
   public int[] scaleTable;
   public int marginX;
   public int maxX;
   public PixelBuffer buffer;

   // size of the view in pixels
   public int width, height;
   // screen row of the horizon (where the camera's own height projects)
   public int horizonY;
   // camera height of the frame being drawn (the player's flight height)
   public int cameraHeight;

   // horizontal focal length in pixels: 64 gives ~90 degrees across 128 pixels
   public static final int FOCAL = 64;
   // depth index of the sky (farther than any row)
   public static final int SKY_DEPTH = 127;
   // side of the tile cache in cells (odd, the player's cell in the middle)
   public static final int CACHE_STRIDE = 17;

   // fog starts at this distance and reaches FOG_MAX/256 at the far end
   private static final int FOG_START = 56;
   private static final int FOG_MAX = 200;

   private static final int SKY_TOP = 0x3C6EC8;
   private static final int SKY_HAZE = 0xB4CDE6;
   private static final int EDGE_COLOR = 0x6A625A;
   private static final int WATER_COLOR = 0x2A5AA0;
   private static final int LAND_COLOR = 0x507A32;

   // rows from the top of each column that are still free (sky)
   private int[] columnTop;
   // fog weight (0..256) per distance
   private int[] fogTable;
   // sky gradient per screen row
   private int[] skyRows;
   private int skyRowsHeight = -1;

   // tile cache around the player, in the layout TerrainMap.heightAt reads it
   private ByteGrid[] cache;
   private ByteGrid[] spareCache;
   private TerrainMap cacheTerrain;
   private int cacheX, cacheY;

   public Canvas(int width, int height) {
      this.width = width;
      this.height = height;
      buffer = new PixelBuffer(width, height);
      segmentCount = 120;
      scaleTable = new int[segmentCount];
      // d = 0 would divide by zero, so it gets twice the d = 1 value. draw starts at d = 1 and
      // drawSprite rejects row 0.
      scaleTable[0] = 512 * FOCAL;
      for (int d = 1; d < segmentCount; d++) {
         scaleTable[d] = 256 * FOCAL / d;
      }
      // Column c lies (c - marginX) columns to the side of the view's centre line.
      marginX = width >> 1;
      maxX = width + marginX;
      horizonY = height >> 2;
      columnTop = new int[width];
      fogTable = new int[segmentCount];
      for (int d = 0; d < segmentCount; d++) {
         // Linear from 0 after FOG_START to FOG_MAX at the last row, e.g. d = 88 gives 32 * 200 /
         // 63 = 101 and d = 119 gives 200.
         fogTable[d] = d <= FOG_START ? 0 : (d - FOG_START) * FOG_MAX / (segmentCount - 1 - FOG_START);
      }
      skyRows = new int[height];
      cache = new ByteGrid[CACHE_STRIDE * CACHE_STRIDE];
      spareCache = new ByteGrid[CACHE_STRIDE * CACHE_STRIDE];
   }

   // forget the tile cache (a new TerrainMap was loaded or is about to be)
   public final void reset() {
      TerrainMap map = Game.terrain;
      // Tiles go back to the map only if that map built them; tiles of a replaced map are simply
      // dropped.
      boolean own = cacheTerrain != null && cacheTerrain == map;
      for (int i = 0; i < cache.length; i++) {
         if (cache[i] != null && own) map.recycle(cache[i]);
         cache[i] = null;
         spareCache[i] = null;
      }
      // Detaches the cache so the terrain no longer reads these slots.
      if (cacheTerrain != null) cacheTerrain.setCache(null, CACHE_STRIDE);
      cacheTerrain = null;
   }

   public final void render(Graphics g, int top) throws Exception {
      Helicopter player = Game.player;
      if (player == null) {
         clearSky(0);
      } else {
         // The player's playerY is the camera height.
         draw(player.x, player.y, player.heading, player.playerY);
         Level level = Game.level;
         // Sprites are drawn after the ground so they can test its per-pixel depths.
         if (level != null && Game.terrain != null) level.render(this, player.x, player.y, player.heading);
      }
      ImageUtil.drawRgb(g, buffer.pixels, 0, width, 0, top, width, height, false);
   }

   // draw the sky and the ground seen from (x, y) at the given heading and height into the buffer
   public final void draw(int x, int y, int heading, int camHeight) {
      cameraHeight = camHeight;
      clearSky(camHeight);
      TerrainMap map = Game.terrain;
      if (map == null) return;
      updateCache(map, x, y);

      int[] pixels = buffer.pixels;
      byte[] depths = buffer.depths;
      int w = width;
      int[] top = columnTop;
      // A column is free from row 0 down to top[c]; open counts columns whose top has not yet
      // reached row 0.
      for (int c = 0; c < w; c++) top[c] = height;
      int open = w;

      // The shifts below take cos and sin as 1/1024 fractions. (cos * d) << 6 is then d world
      // units in 16.16 fixed point.
      int cosH = TrigTables.cos(heading);
      int sinH = TrigTables.sin(heading);
      // forward is (cos, -sin), right is (sin, cos); positions in 1/65536 world units
      int camX = x << 16;
      int camY = y << 16;

      Terrain land = map.firstView;
      Terrain water = map.secondView;
      int hazeR = (SKY_HAZE >> 16) & 0xFF, hazeG = (SKY_HAZE >> 8) & 0xFF, hazeB = SKY_HAZE & 0xFF;
      int rockFrom = camHeight - 16;

      // Ends early once every column is filled to the top.
      for (int d = 1; d < segmentCount && open > 0; d++) {
         int scale = scaleTable[d];
         // lateral world distance of one column at this distance, 1/65536 units
         int perColumn = (1 << 24) / scale;
         int stepX = (sinH * perColumn) >> 10;
         int stepY = (cosH * perColumn) >> 10;
         // Starts at the leftmost column, marginX columns to the left of the centre line.
         int px = camX + ((cosH * d) << 6) - marginX * stepX;
         int py = camY - ((sinH * d) << 6) - marginX * stepY;
         int fog = fogTable[d];
         byte depth = (byte) d;

         for (int c = 0; c < w; c++, px += stepX, py += stepY) {
            int t = top[c];
            // Column already filled to the top by nearer ground.
            if (t <= 0) continue;
            int wx = px >> 16;
            int wy = py >> 16;
            int h = map.heightAt(wx, wy);
            // Water and anything below it are drawn flat at height 0; the colour choice still uses
            // the raw height.
            int ph = h < 0 ? 0 : h;
            // Example: camHeight 40, ground 0, d = 64 gives scale 256 and 40 * 256 >> 9 = 20 rows
            // below the horizon.
            int sy = horizonY + (((camHeight - ph) * scale) >> 9);
            // Hidden behind nearer ground already drawn in this column.
            if (sy >= t) continue;
            // Clamped to the top row. The column is counted as closed only once, because top[c]
            // becomes 0 and is then skipped.
            if (sy <= 0) {
               sy = 0;
               open--;
            }

            int color;
            // 128 is the off-map height that heightAt returns here.
            if (h == 128) {
               // off the map: a wall at the edge
               color = EDGE_COLOR;
            } else if (h <= 0) {
               if (water != null) {
                  // The tile is selected first; colorAt then indexes inside it with the same
                  // row-major layout as the tile data.
                  water.selectTile(wx >> water.tileShift, wy >> water.tileShift);
                  color = water.colorAt((wx & water.tileMask) + ((wy & water.tileMask) << water.tileShift));
               } else {
                  color = WATER_COLOR;
               }
            } else {
               if (land != null) {
                  land.selectTile(wx >> land.tileShift, wy >> land.tileShift);
                  color = land.colorAt((wx & land.tileMask) + ((wy & land.tileMask) << land.tileShift));
               } else {
                  color = LAND_COLOR;
               }
               int r = (color >> 16) & 0xFF, g = (color >> 8) & 0xFF, b = color & 0xFF;
               // high ground turns to rock, above the flight height to grey-white
               if (h > rockFrom) {
                  // Blend weight rises 10/256 per unit above rockFrom and is full from 26 units
                  // up, i.e. 10 above the flight height.
                  int k = (h - rockFrom) * 10;
                  if (k > 256) k = 256;
                  // Grey is 128 up to the flight height, rises 3 per unit above it, and is capped
                  // at 224 (32 units up).
                  int grey = 128 + (h - camHeight) * 3;
                  if (grey < 128) grey = 128;
                  if (grey > 224) grey = 224;
                  r += (grey - r) * k >> 8;
                  g += (grey - g) * k >> 8;
                  b += (grey - b) * k >> 8;
               }
               // light: higher is lighter, slopes facing north-west lit, a little darker far away
               int light = 176 + h - (d >> 2);
               // Compared with the cell one step north-west; an off-map neighbour adds no slope
               // light.
               int hn = map.heightAt(wx - 1, wy - 1);
               if (hn != 128) light += (h - hn) * 14;
               // 256 leaves a colour unchanged, so light scales between 0.375x and 1.25x.
               if (light < 96) light = 96;
               if (light > 320) light = 320;
               r = r * light >> 8;
               g = g * light >> 8;
               b = b * light >> 8;
               // Light above 256 can push a channel past 255.
               if (r > 255) r = 255;
               if (g > 255) g = 255;
               if (b > 255) b = 255;
               color = (r << 16) | (g << 8) | b;
            }
            if (fog > 0) {
               int r = (color >> 16) & 0xFF, g = (color >> 8) & 0xFF, b = color & 0xFF;
               r += (hazeR - r) * fog >> 8;
               g += (hazeG - g) * fog >> 8;
               b += (hazeB - b) * fog >> 8;
               color = (r << 16) | (g << 8) | b;
            }
            // Opaque alpha for ImageUtil.drawRgb.
            color |= 0xFF000000;

            // Fills from the new height down to the old column top. Each pixel records distance d
            // for the sprites' depth test.
            int p = sy * w + c;
            for (int row = sy; row < t; row++, p += w) {
               pixels[p] = color;
               depths[p] = depth;
            }
            top[c] = sy;
         }
      }
   }

   // fill the buffer with sky: haze below, a gradient up to the top, depth SKY_DEPTH everywhere
   private void clearSky(int camHeight) {
      // Fills the whole buffer with haze at sky depth; the gradient rows then overwrite only the
      // top.
      buffer.setFill(0xFF000000 | SKY_HAZE, (byte) SKY_DEPTH);
      buffer.applyFillColor();
      buffer.applyFillDepth();
      // the gradient ends where the farthest water would be
      int far = horizonY + ((camHeight * scaleTable[segmentCount - 1]) >> 9);
      // Row where height 0 at the farthest distance projects. Example: camHeight 40 gives 40 * 137
      // >> 9 = 10 rows below the horizon.
      if (far > height) far = height;
      // At least 1, so that far * far in the gradient is never zero.
      if (far < 1) far = 1;
      // The gradient is rebuilt only when its row count changes.
      if (far != skyRowsHeight) {
         skyRowsHeight = far;
         int tr = (SKY_TOP >> 16) & 0xFF, tg = (SKY_TOP >> 8) & 0xFF, tb = SKY_TOP & 0xFF;
         int hr = (SKY_HAZE >> 16) & 0xFF, hg = (SKY_HAZE >> 8) & 0xFF, hb = SKY_HAZE & 0xFF;
         for (int row = 0; row < far; row++) {
            // quadratic: most of the change near the top
            int k = 256 - ((far - row) * (far - row) << 8) / (far * far);
            // k is 0 at row 0 (SKY_TOP) and approaches 256 (haze) at the last row.
            skyRows[row] = 0xFF000000 | ((tr + ((hr - tr) * k >> 8)) << 16) | ((tg + ((hg - tg) * k >> 8)) << 8)
                  | (tb + ((hb - tb) * k >> 8));
         }
      }
      int[] pixels = buffer.pixels;
      int p = 0;
      // Rows from far down keep the haze fill.
      for (int row = 0; row < far; row++) {
         int color = skyRows[row];
         for (int c = 0; c < width; c++) pixels[p++] = color;
      }
   }

   // keep the tiles of the cells around (x, y) built; only the cells that moved in are built
   private void updateCache(TerrainMap map, int x, int y) {
      int cx = x >> map.tileShift;
      int cy = y >> map.tileShift;
      int stride = CACHE_STRIDE;
      int radius = stride >> 1;
      // A new map cannot reuse or recycle the old map's tiles.
      if (cacheTerrain != map) {
         // new map: the old tiles belong to another terrain, drop them
         for (int i = 0; i < cache.length; i++) cache[i] = null;
         if (cacheTerrain != null) cacheTerrain.setCache(null, stride);
         cacheTerrain = map;
      } else if (cx == cacheX && cy == cacheY) {
         // Still in the same cell: every needed tile is already built.
         return;
      } else {
         // Cell shift since the last frame; a tile in slot i moves to slot i - sx.
         int sx = cx - cacheX;
         int sy = cy - cacheY;
         // The spare array receives the moved tiles and swaps with cache, so no array is allocated
         // on a move.
         ByteGrid[] moved = spareCache;
         for (int i = 0; i < moved.length; i++) moved[i] = null;
         for (int j = 0; j < stride; j++) {
            for (int i = 0; i < stride; i++) {
               ByteGrid tile = cache[i + j * stride];
               if (tile == null) continue;
               cache[i + j * stride] = null;
               int ni = i - sx;
               int nj = j - sy;
               if (ni >= 0 && ni < stride && nj >= 0 && nj < stride) {
                  moved[ni + nj * stride] = tile;
               } else {
                  // Tiles that leave the window go back to the map for reuse.
                  map.recycle(tile);
               }
            }
         }
         spareCache = cache;
         cache = moved;
      }
      cacheX = cx;
      cacheY = cy;
      // The map reads heights through this array, centred on (cx, cy).
      map.setCache(cache, stride);
      map.setOrigin(cx, cy);
      // The outermost ring of cells (0 and width-1, height-1) is never built; those slots stay
      // null.
      int lastX = map.width - 2;
      int lastY = map.height - 2;
      for (int j = 0; j < stride; j++) {
         int cellY = cy + j - radius;
         if (cellY < 1 || cellY > lastY) continue;
         for (int i = 0; i < stride; i++) {
            int cellX = cx + i - radius;
            if (cellX < 1 || cellX > lastX) continue;
            int slot = i + j * stride;
            if (cache[slot] == null) cache[slot] = map.buildTile(cellX, cellY);
         }
      }
   }

   public final void drawSprite(Road3D sprite, int row, int screenX, int height, int angle) throws Exception {
      // Row 0 has the special scale value; rows past the table have no scale.
      if (sprite == null || row < 1 || row >= segmentCount) return;
      int scale = scaleTable[row];
      // Example: size 64 at row 32 (scale 512) gives 64 * 512 >> 11 = 16 pixels.
      int size = (sprite.size * scale) >> 11;
      if (size < 2) return;
      // Capped so very near sprites stay bounded.
      if (size > 2 * this.height) size = 2 * this.height;
      // Same projection as the ground, so the sprite's base meets the terrain drawn at that
      // distance.
      int y = horizonY + (((cameraHeight - height) * scale) >> 9);

      // the views of the sprite: Road3D divides by their heights and draws size * width / height wide
      RleImage[] segments = sprite.segments;
      int views = sprite.xOffsets == null ? 0 : sprite.xOffsets.length;
      if (segments == null || views == 0) return;
      // Segments are stored as views x columns; only each view's first segment is measured.
      int columns = segments.length / views;
      if (columns < 1) return;
      int reach = 0;
      for (int v = 0; v < views; v++) {
         RleImage image = segments[v * columns];
         if (image == null || image.height <= 0 || image.width <= 0) return;
         // same width as Road3D computes; zero would divide by zero in RleImage
         int segmentScale = (image.width * 16 << 12) / image.height;
         // Example: a 16x32 image gives 32768, i.e. a drawn width of size/2, so size must be at
         // least 2.
         if ((size * segmentScale >> 16) < 1) return;
         int ox = sprite.xOffsets[v], oy = sprite.yOffsets[v];
         if (ox < 0) ox = -ox;
         if (oy < 0) oy = -oy;
         // A rough bound on how far the view can reach from screenX, y, used only to skip sprites
         // that are off the buffer.
         int extent = size * (ox + oy + image.width + image.height) / image.height + 1;
         if (extent > reach) reach = extent;
      }
      // wholly off the buffer
      if (screenX + reach < 0 || screenX - reach >= width || y + reach < 0 || y - reach >= this.height) return;
      // The row is passed as the sprite's depth, to be compared with buffer.depths.
      sprite.draw(buffer, screenX, y, size, row, angle, 0, -1, 0);
   }
}
