/*
 * Holds a wrapping height map decoded from a run-length coded resource and turns it into finer
 * per-cell height grids. The constructor decodes the heights, then computeSlopes derives per-point
 * slopes. buildTile fills a tileSize by tileSize ByteGrid for one map cell by curved interpolation
 * between the four corner heights and their slopes, reusing grids returned through recycle.
 * heightAt samples a height at fine coordinates. It reads a cached grid when setCache and
 * setOrigin supply one for that cell, and otherwise interpolates the corners bilinearly. buildTile
 * needs TileTable loaded first.
 */
package unnamed;

import java.io.DataInputStream;

public final class TerrainMap {


    /**
     * One byte per map point, row-major with width points per row, after detail has been
     * subtracted and negative results raised to 0.
     */
    public byte[] heights;//wysokosci punktow terenu

    public int width;

    public int height;

    /**
     * maskX and maskY are width minus one and height minus one, used with & to wrap indices; this
     * equals modulo only when the dimension is a power of two.
     */
    public int maskY;

    public int maskX;

    /**
     * width times height, which is the length of heights and of both slope arrays.
     */
    public int size;

    public int tileSize;

    /**
     * tileMask keeps the offset inside a cell and tileHalf is half the cell side; for tileSize 8
     * they are 7 and 4.
     */
    public int tileShift;

    public int tileArea;

    public int tileMask;

    public int tileHalf;

    /**
     * Shifting by tileShift minus one divides by half a tile, which is the length of each half of
     * the curves in buildTile.
     */
    public int slopeShift;

    /**
     * Grids around the origin cell, laid out stride by stride with the origin at the centre index;
     * heightAt prefers these over interpolation.
     */
    private ByteGrid[] cache;//kafle terenu w pamieci

    public int originX;

    public int originY;

    public int cacheStride;

    public int cacheRadius;

    public int cacheLimit;

    public int cacheOffset;

    public byte[] slopeY;//przyrosty wysokosci wzgledem Y

    public byte[] slopeX;//przyrosty wysokosci wzgledem X

    public int detail;

    public Terrain secondView;

    public Terrain firstView;

    public int baseLevel;

    private int poolCapacity = 50;

    /**
     * Recycled grids. The first poolCount slots are available, and buildTile takes from the end.
     */
    private ByteGrid[] pool = new ByteGrid[this.poolCapacity];

    private int poolCount = 0;

    //stworzenie mapy z pliku
    // detail - zakres wysokości, tileSize - dlugosc boku fragmentów terenu do których jest rozbijana wysokościowa mapa terenu. Musi być potegą 2
    public TerrainMap(String resourceName, int detail, int tileSize) throws Exception {
        // The values derived from tileSize are set before the stream is read, because the size
        // check below tests tileShift.
        this.detail = detail;
        this.tileSize = tileSize;
        this.tileArea = tileSize * tileSize;
        this.tileShift = TrigTables.log2Index(tileSize);
        this.tileMask = tileSize - 1;
        this.tileHalf = tileSize >> 1;
        this.slopeShift = this.tileShift - 1;
        // The resource is read in order: short width, short height, byte depthBits, int literal
        // count, int code count, then the literal bytes and the code bytes.
        DataInputStream stream = new DataInputStream(this.getClass().getResourceAsStream(resourceName));
        this.width = stream.readShort();
        this.height = stream.readShort();
        //liczba bitow defektow wysokosci
        byte depthBits = stream.readByte();
        // Each code byte holds a repeat count in its top bitWidth bits and a height code in the
        // rest. With depthBits 2, bitWidth is 3, valueShift 5, lowMask 0x1F and runMask 0xE0.
        int bitWidth = depthBits + 1;

        int valueShift = 8 - bitWidth;
        //maska na czesc kodu zawierajaca wysokosc
        int lowMask = (1 << valueShift) - 1;
        //maska na czesc kodu zawierajaca ilosc powtorzen
        int runMask = ((1 << bitWidth) - 1) << valueShift;
        int levels = 1 << bitWidth;
        //liczba rzedow * liczba kolumn
        this.size = this.width * this.height;
        this.maskX = this.width - 1;
        this.maskY = this.height - 1;
        //tworzenie mapy reprezentującej teren
        if (this.tileShift <= 0 || TrigTables.log2Index(this.width) <= 4 || TrigTables.log2Index(this.height) <= 4) {
            throw new IllegalArgumentException("non logarithm value");
        } else {
            this.heights = new byte[this.size];
            int runLength = stream.readInt();
            //ilosc powtarzingow
            int codeLength = stream.readInt();
            //dlugosc kodow
            byte[] literals = new byte[runLength];
            byte[] codes = new byte[codeLength];
            // InputStream.read may return fewer bytes than asked, so both arrays are read in a
            // loop until the full length has arrived.
            for (int remaining = runLength; remaining > 0; remaining -= stream.read(literals, runLength - remaining, remaining)) {
            }
            int left = codeLength;
            int before;
            while ((before = left) > 0) {
                left = before - stream.read(codes, codeLength - before, before);
            }
            //left==0

            int outPos = 0;
            int spare = 0;
            //qcode-powt
            int qPos = 0;

            for (int codeIndex = 0; codeIndex < codeLength; ++codeIndex) {
                int code;
                byte value;
                // Nonzero top bits carry the repeat count, and the low bits carry the height code.
                // With depthBits 2, code 0x43 has top bits 2 and low bits 3, so two points get
                // height 12 minus detail.
                if (((code = codes[codeIndex]) & runMask) != 0) {
                    // A code byte with its top bit set is negative as an int, so the arithmetic
                    // shift gives a negative count; that count is replaced by levels minus the
                    // value.
                    if ((value = (byte) (code >> valueShift)) < 0) {
                        value = (byte) (levels - value);
                    }

                    code &= lowMask;
                } else {
                    // With zero top bits the whole byte is the height code, and the repeat count
                    // is the next literal, taken in order.
                    value = literals[qPos++];
                }


                int level;
                //wysokosc pomniejszona o detail, nie mniejsza niz 0
                if ((level = (code << depthBits) - detail) < 0) {
                    level = 0;
                }

                // Runs are written back to back. A total above size throws
                // ArrayIndexOutOfBoundsException, and a total below it leaves the remaining points
                // at 0.
                for (int rep = 0; rep < value; ++rep) {
                    this.heights[outPos++] = (byte) (level);
                }
            }

            stream.close();
            // przesunięcia wartości w punktach terenu uzywane przy interpolacji


            this.computeSlopes();
        }
    }

    /**
     * Uses halved central differences: slopeX at a point is (left neighbour minus right neighbour)
     * >> 1, so neighbours 10 and 4 give 3. slopeY uses the points above and below. Border rows and
     * columns keep 0.
     */
    private void computeSlopes() {
        this.slopeX = new byte[this.size];
        this.slopeY = new byte[this.size];

        for (int y = 1; y < this.maskY; ++y) {
            int index = y * this.width + 1;

            for (int x = 1; x < this.maskX; ++x) {
                this.slopeX[index] = (byte) (this.heights[index - 1] - this.heights[index + 1] >> 1);
                this.slopeY[index] = (byte) (this.heights[index - this.width] - this.heights[index + this.width] >> 1);
                ++index;
            }
        }

    }

    /**
     * x and y are in samples, tileSize per map cell: the high bits pick the cell and the low bits
     * the position inside it. Cells on the map border return 128.
     */
    public final int heightAt(int x, int y) {
        int cellX = x >> this.tileShift;
        int cellY = y >> this.tileShift;
        int offX;
        int offY;
        if (cellX < this.width - 1 && cellY < this.height - 1 && cellX > 0 && cellY > 0) {
            offX = x & this.tileMask;
            offY = y & this.tileMask;
            ByteGrid tile = null;
            //jeśli jest w cache
            int dx;
            int idx;
            // The cached grid is at cacheOffset plus the column difference plus stride times the
            // row difference from the origin. Only column differences strictly between
            // -cacheRadius and cacheRadius are tried, and the index must fall inside the array.
            if (this.cache != null && (dx = cellX - this.originX) > -this.cacheRadius && dx < this.cacheRadius && (idx = this.cacheOffset + dx + this.cacheStride * (cellY - this.originY)) >= 0 && idx < this.cacheLimit) {
                tile = this.cache[idx];
            }

            if (tile == null) {
                int x1Index = cellX + 1 & this.maskX;
                int yIndex = cellY + 1 & this.maskY;
                int b00 = this.heights[cellX + cellY * this.width];
                int b10 = this.heights[x1Index + cellY * this.width];
                int b01 = this.heights[cellX + yIndex * this.width];
                int b11 = this.heights[x1Index + yIndex * this.width];
                //interpolacja dwuliniowa z naroznikow komorki
                return ((b00 * (this.tileSize - offX) + b10 * offX) * (this.tileSize - offY) + (b01 * (this.tileSize - offX) + b11 * offX) * offY) >> 2 * this.tileShift;
            } else {
                // Rows in a grid are tileSize long, so the index is offX plus offY shifted by
                // tileShift.
                return tile.get(offX + (offY << this.tileShift));
            }
        } else {
            return 128;
        }
    }

    /**
     * stride is the side of the square cache. For stride 5, cacheRadius is 2, cacheLimit 25 and
     * cacheOffset 12, the centre cell, so the origin cell's grid belongs at index 12.
     */
    public final void setCache(ByteGrid[] cache, int stride) {
        this.cache = cache;
        this.cacheStride = stride;
        this.cacheRadius = this.cacheStride >> 1;
        this.cacheLimit = this.cacheStride * this.cacheStride;
        this.cacheOffset = this.cacheLimit >> 1;
    }

    /**
     * Sets the map cell at the cache's centre; heightAt and cacheAt measure cache positions from
     * it.
     */
    public final void setOrigin(int x, int y) {
        this.originX = x;
        this.originY = y;
    }

    public final ByteGrid cacheAt(int x, int y) {
        ByteGrid tile = null;
        int dx;
        int idx;
        // Here the column and row differences are taken as origin minus argument; null is returned
        // when no cache is set or the index falls outside it.
        if (this.cache != null && (dx = this.originX - x) > -this.cacheRadius && dx < this.cacheRadius && (idx = this.cacheOffset + dx + this.cacheStride * (this.originY - y)) >= 0 && idx < this.cacheLimit) {
            tile = this.cache[idx];
        }

        return tile;
    }

    /**
     * Requires a non-null firstView, whose size becomes baseLevel.
     */
    public final void setView(Terrain firstView, Terrain secondView) throws Exception {
        this.firstView = firstView;
        this.secondView = secondView;
        this.baseLevel = firstView.size;

    }

    /**
     * Keeps a grid for reuse by buildTile and drops its extra reference. When 50 grids are already
     * stored, this grid is not kept and its data array is released instead.
     */
    public final void recycle(ByteGrid tile) {
        if (this.poolCount >= this.poolCapacity) {
            tile.data = null;
        } else {
            tile.extra = null;
            this.pool[this.poolCount++] = tile;
        }
    }

    //renderowanie fragmentu terenu o okreslonych przesunieciach (x, y)
    public final ByteGrid buildTile(int x, int y) {
        //ograniczanie przesuniecia wielkoscia mapy
        int cx = x & this.maskX;
        // Fills one tileSize by tileSize grid for map cell x, y, with both coordinates wrapped
        // into the map. Values are 16.16 fixed point: corner heights are shifted left 16, and
        // slopes by 16 minus tileShift, which spreads a per-cell slope over tileSize samples.
        int cy = y & this.maskY;
        byte[] bindata;
        ByteGrid tile;
        // Creates a new grid when none are pooled; otherwise takes the last pooled grid and
        // overwrites its data array.
        if (this.poolCount == 0) {
            bindata = new byte[this.tileArea];
            tile = new ByteGrid(bindata, this.tileShift);
        } else {
            tile = this.pool[--this.poolCount];
            bindata = tile.data;
        }


        int base, right, down, diagonal; //indeksy naroznych i boków
        base = cx + cy * this.width;
        right = (cx + 1 & this.maskX) + cy * this.width;
        down = cx + (cy + 1 & this.maskY) * this.width;
        diagonal = (cx + 1 & this.maskX) + (cy + 1 & this.maskY) * this.width;


        int shift16 = 16 - this.tileShift;
        byte h00, h10, h01, h11; //wysokosci punktu bazowego, punktów brzegowych
        h00 = this.heights[base];
        h10 = this.heights[right];
        h01 = this.heights[down];
        h11 = this.heights[diagonal];
        int sx00, sx10, sx01, sx11, sy00, sy10, sy01, sy11; //wagi brzegow w obie strony i do rogów
        sx00 = this.slopeX[base] << shift16;
        sx10 = this.slopeX[right] << shift16;
        sx01 = this.slopeX[down] << shift16;
        sx11 = this.slopeX[diagonal] << shift16;
        sy00 = this.slopeY[base] << shift16;
        sy10 = this.slopeY[right] << shift16;
        sy01 = this.slopeY[down] << shift16;

        sy11 = this.slopeY[diagonal] << shift16;
        int cross1;
        // Each vertical edge is a two-half curve whose step changes by a fixed amount per row. It
        // starts at one corner's slope, reaches cross1 at the midpoint and ends at the other
        // corner's slope. cross1 is twice the height difference per sample minus the mean of the
        // end slopes, so the two halves together rise by the full corner difference.
        int deltaA = (cross1 = (h10 - h11 << shift16 + 1) - (sy10 + sy11 >> 1)) - sy11 >> this.slopeShift;
        // deltaA moves the step from sy11 to cross1 over half a tile, and deltaB moves it from
        // cross1 to sy10 over the other half.
        int deltaB = sy10 - cross1 >> this.slopeShift;
        int stepA = sy11;
        int leftValue = h11 << 16;
        int cross2;
        // The same curve for the other edge, running from h01 toward h00 with deltaC and deltaD.
        int deltaC = (cross2 = (h00 - h01 << shift16 + 1) - (sy00 + sy01 >> 1)) - sy01 >> this.slopeShift;
        int deltaD = sy00 - cross2 >> this.slopeShift;
        int stepC = sy01;
        int rightValue = h01 << 16;
        // The grid is filled backwards from its last index. In each row, the last column starts
        // from leftValue (the h11 side) and column 0 approaches rightValue (the h01 side).
        int outIndex = this.tileArea - 1;
        // The end slopes used inside each row change linearly down the rows, from sx11 toward sx10
        // and from sx01 toward sx00.
        int incX = sx10 - sx11 >> this.tileShift;
        int incY = sx00 - sx01 >> this.tileShift;
        int gradX = sx11;
        int gradY = sx01;

        int row;
        // Covers the half of the rows filled first, where the edge steps change by deltaA and
        // deltaC. Inside a row the same two-half curve runs from leftValue toward rightValue,
        // using rowDelta1 for the upper half of the columns and rowDelta2 for the rest.
        for (row = this.tileSize - 1; row >= this.tileHalf; --row) {
            int midValue;
            int rowDelta1 = (midValue = (rightValue - leftValue >> this.slopeShift) - (gradX + gradY >> 1)) - gradX >> this.slopeShift;
            int rowDelta2 = gradY - midValue >> this.slopeShift;
            int stepValue = gradX;
            int sample = leftValue;

            int col;
            for (col = this.tileSize - 1; col >= this.tileHalf; --outIndex) {

                // Stores the integer part of the 16.16 sample; only its low 8 bits fit in the
                // byte.
                bindata[outIndex] = (byte) (sample >> 16);
                --col;
                sample += stepValue;
                stepValue += rowDelta1;
            }

            while (col >= 0) {
                bindata[outIndex] = (byte) (sample >> 16);
                --col;
                sample += stepValue;
                --outIndex;
                stepValue += rowDelta2;
            }

            gradY += incY;
            gradX += incX;
            leftValue += stepA;
            rightValue += stepC;
            stepA += deltaA;
            stepC += deltaC;
        }

        // The remaining rows are identical, except that the edge steps now change by deltaB and
        // deltaD.
        for (; row >= 0; --row) {
            int midValue;
            int rowDelta1 = (midValue = (rightValue - leftValue >> this.slopeShift) - (gradX + gradY >> 1)) - gradX >> this.slopeShift;
            int rowDelta2 = gradY - midValue >> this.slopeShift;
            int stepValue = gradX;
            int sample = leftValue;

            int col;
            for (col = this.tileSize - 1; col >= this.tileHalf; --outIndex) {

                bindata[outIndex] = (byte) (sample >> 16);
                --col;
                sample += stepValue;
                stepValue += rowDelta1;
            }

            while (col >= 0) {
                bindata[outIndex] = (byte) (sample >> 16);
                --col;
                sample += stepValue;
                --outIndex;
                stepValue += rowDelta2;
            }

            gradY += incY;
            gradX += incX;
            leftValue += stepA;
            rightValue += stepC;
            stepA += deltaB;
            stepC += deltaD;
        }

        // Picks a TileTable entry for the grid's extra data. A value of 6 or more, or any corner
        // at height 0, gives entry 0.
        int tileVariant = Platform.randomInt(20);
        if (h00 == 0 || h10 == 0 || h01 == 0 || h11 == 0) {
            tileVariant = 0;
        }

        if (tileVariant >= 6) {
            tileVariant = 0;
        }

        // TileTable must already be constructed with enough entries, because getEntry reads its
        // static array directly.
        tile.extra = new ByteSource(tile, TileTable.getEntry(tileVariant));
        return tile;
    }

}
