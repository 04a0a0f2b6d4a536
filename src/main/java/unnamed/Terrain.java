/*
 * Builds a wrapping height map by midpoint displacement and serves it as palette colours one tile
 * at a time. The constructor seeds four samples, then fills the midpoints between existing samples
 * with their neighbours' average plus shrinking random noise. Samples are stored in gridSize²
 * tiles of tileSize² bytes each, addressed through tileIndex and offsetInTile. Callers pick a tile
 * with selectTile before reading colours with colorAt.
 */
package unnamed;

public final class Terrain {
public int            size, tileSize, tileMask, gridSize, tileShift, gridMask;
public byte[][] tiles;
public byte[]   currentTile;
public int[]        palette;

/**
 * size is the tile count per side and detail the sample count per tile side; the masks and shift
 * address correctly only for powers of two, e.g. 8 tiles of 16 give 128 samples per side.
 */
public Terrain( int size, int detail, int maxNoise, int[] palette
       )
       {
       int   midSize, noiseFactor, step, sizeMask;

       this.palette= palette;
       gridSize= size; // number of tiles per side
       gridMask= size - 1;
       size= size * detail; // terrain size in samples
       this.size= size;
       tileSize= detail; // tile size
       tileMask= tileSize - 1;
       tileShift= TrigTables.log2Index(tileSize); // log2 of the tile size
       midSize= size >> 1;
       sizeMask= size - 1;
       tiles= new byte[gridSize * gridSize][tileSize * tileSize];
       // seed the initial samples
       tiles[0][0]= (byte) Platform.randomInt(maxNoise);
       tiles[tileIndex(midSize, 0)][0]=
                                    (byte) Platform.randomInt(maxNoise);
       tiles[tileIndex(0, midSize)][0]=
                                    (byte) Platform.randomInt(maxNoise);
       tiles[tileIndex(midSize, midSize)][0]=
                                         (byte) Platform.randomInt(maxNoise);
       // make terrain level by level (halving sizes)
       step= size >> 1;
       midSize= step >> 1;
       noiseFactor= maxNoise >> 1;
       int px, py, noise;
       while (step >= 2) {
            // midpoints between horizontal neighbours
            for (py= 0; py < size; py+= step) {
                for (px= midSize; px < size; px+= step) {
                    // average terrain near the dot
                    noise= ((sampleAt(px - midSize, py) + sampleAt((px + midSize) & sizeMask, py)) >> 1)
                           + Platform.randomSymmetric(noiseFactor);
                    // Out-of-range values are folded back: negatives flip sign, and values at or
                    // above maxNoise mirror down, so maxNoise 64 turns 70 into 57.
                    if (noise < 0) noise= - noise;
                    if (noise >= maxNoise) noise= (maxNoise << 1) - noise - 1;
                    tiles[tileIndex(px, py)][offsetInTile(px, py)]=
                                                              (byte) noise;
                }
            }
            // midpoints between vertical neighbours
            for (py= midSize; py < size; py+= step) {
                for (px= 0; px < size; px+= midSize) {
                    // average terrain near the dot
                    noise= ((sampleAt(px, py - midSize) + sampleAt(px, (py + midSize) & sizeMask)) >> 1)
                           + Platform.randomSymmetric(noiseFactor);
                    if (noise < 0) noise= - noise;
                    if (noise >= maxNoise) noise= (maxNoise << 1) - noise - 1;
                    tiles[tileIndex(px, py)][offsetInTile(px, py)]=
                                                              (byte) noise;
                }
            }
            step>>= 1;
            midSize>>= 1;
            // Noise drops to two thirds per level in integer steps, e.g. 32, 21, 14.
            noiseFactor=
                       (noiseFactor << 1)
                           / 3; // less noise on each finer level
            }
       }
private int tileIndex(int x, int y){
    return  (x >> tileShift) + (y >> tileShift)* gridSize;
}
private int offsetInTile( int x, int y
                 )
                 {
                 return (x & tileMask) + (y & tileMask) * tileSize;
                 }
private byte sampleAt( int x, int y
                      )
                      {
                      return tiles[tileIndex(x, y)][offsetInTile(x, y)];
                      }

/**
 * Tile coordinates wrap by gridMask; colorAt then takes offsets within this tile, from 0 to
 * tileSize² - 1.
 */
public final void selectTile( int x, int y
                      )
                      {
                      currentTile= tiles[(x & gridMask) + (y & gridMask) * gridSize];
                      }

public final int colorAt( int x
                 )
                 {
                 return palette[ currentTile[x] ];
                 }

}
