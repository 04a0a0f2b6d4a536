/*
 * Renders a height map as a scrolling minimap in which each map cell becomes a 2x2 block of pixels
 * coloured through a palette. The map fills a 120x128 area and carries checkpoint icons, either a
 * heading arrow or a marker, and edge arrows that show where more map lies. recenter and scroll
 * move the cell viewport (viewX..viewRight, viewY..viewBottom), and both end in clampViewport,
 * which also derives the world-unit scroll origin that screenX, screenY, relativeX and relativeY
 * subtract. updateCache separately keeps a 36x36 pixel window around a world point and shifts it
 * when the point moves. drawTiles and updateCache both write the one static pixelBuffer.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MapView {
    /**
     * Shared static scratch space: drawTiles packs up to 40x32 = 1280 entries per block from index
     * 0, and updateCache keeps its 36x36 = 1296-pixel window in the same entries, so each
     * overwrites what the other left.
     */
    public static int[] pixelBuffer = new int[1600];
    public int[] palette;
    /**
     * Pixels per map cell as a power of two: with 1, each cell is 2 pixels wide, so the 120x128
     * drawing area shows 120 >> 1 = 60 columns and 128 >> 1 = 64 rows.
     */
    public static int zoomShift = 1;
    /**
     * Shift from world units straight to screen pixels, set in the constructor as tileBits -
     * zoomShift: world >> tileBits gives a cell, and << zoomShift turns that cell into pixels.
     */
    public static int drawShift;
    /**
     * Extra horizontal pixel inset, nonzero only after clampViewport finds the whole map no wider
     * than the drawing area.
     */
    public int offsetX = 0;
    /**
     * First visible cell column; together with viewY, viewRight and viewBottom it bounds the
     * visible cells once clampViewport has run.
     */
    public int viewX;
    public int viewY;
    public int viewRight;
    public int viewBottom;
    public int targetX;
    public int targetY;
    public int heading;
    /**
     * World coordinate of the viewport's left edge (viewX << tileBits); the screen-mapping methods
     * subtract it.
     */
    public int scrollPixelX;
    public int scrollPixelY;
    /**
     * Set by recenter: true draws the heading arrow at the target, false draws the soft-key icon
     * at the level bounds' top-left corner.
     */
    public boolean followTarget;
    public int tileBits;
    public int mapWidth;
    public int mapHeight;
    public Game game;
    public Image arrowUp;
    public Image arrowDown;
    public Image arrowLeft;
    public Image arrowRight;
    public boolean cacheValid = false;
    public static int windowWidth;
    public static int windowHeight;
    /**
     * Top-left cell of the pixel cache window, -1 until the first full fill.
     */
    public int cachedX = -1;
    public int cachedY = -1;
    /**
     * Cell shift of the cache window in the latest updateCache call, reset to 0 at the start of
     * every call.
     */
    public int deltaX;
    public int deltaY;
    /**
     * The same shift counted in buffer entries: 72 per cell row (two pixel rows of 36) and 2 per
     * cell column.
     */
    public int shiftOffset = 0;
    public int cacheOffsetX;
    public int cacheOffsetY = 0;

    /**
     * Copies the terrain's tile shift and size once and sets the static drawShift for every
     * instance. If an image fails to load, only a stack trace is printed and that image and the
     * ones after it stay null.
     */
    public MapView(Game game) {
        this.game = game;
        this.tileBits = Game.terrain.tileShift;
        this.mapWidth = Game.terrain.width;
        this.mapHeight = Game.terrain.height;
        drawShift = this.tileBits - zoomShift;
        try {
            this.arrowUp = Image.createImage("/arrow_up.png");
            this.arrowDown = Image.createImage("/arrow_down.png");
            this.arrowLeft = Image.createImage("/arrow_left.png");
            this.arrowRight = Image.createImage("/arrow_right.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built by ImageUtil.buildPalette from three colour stops, with 128 as its size argument.
        // The raw height bytes and their averages index it directly.
        this.palette = ImageUtil.buildPalette(new int[][]{{84, 37, 0, 0}, {174, 76, 0, 48}, {220, 139, 67, 128}}, 128);
        this.palette[0] = 0;
    }

    /**
     * Centres the viewport on the player's cell. 120 >> (zoomShift + 1) is half the visible
     * columns (120 >> 2 = 30), so a player in cell 100 gives viewX 70 before clamping; rows use
     * 128 >> 2 = 32.
     */
    public final void recenter(boolean target) {
        this.followTarget = target;
        this.targetX = Game.player.x;
        this.targetY = Game.player.y;
        this.heading = Game.player.heading;
        this.viewX = (this.targetX >> this.tileBits) - (120 >> zoomShift + 1);
        this.viewY = (this.targetY >> this.tileBits) - (128 >> zoomShift + 1);
        this.clampViewport();
    }

    /**
     * Acts on the key in game.keyCode once per call and does nothing while game.busy is set or no
     * key is held. -7 switches to scene 40. -6, -5 and 5 pause, rebuild the cache from scratch at
     * the target and repaint. Arrow and number keys pan, and only panning reaches clampViewport.
     */
    public final void scroll() {
        int key = this.game.keyCode;
        if (!this.game.busy && key != 0) {
            switch (key) {
                case -7:
                    this.game.showScene(40);
                    this.game.requestRepaint();
                    return;
                case -6:
                case -5:
                case Game.KEY_NUM5:
                    this.game.pause(20);
                    // Clearing cacheValid sends updateCache into its full-fill branch instead of
                    // shifting old pixels.
                    this.cacheValid = false;
                    this.updateCache(this.targetX, this.targetY);
                    this.game.requestRepaint();
                    System.gc();
                    System.gc();
                    return;
                case -4:
                case Game.KEY_NUM6:
                    // The pan rate is 60 cells per second in integer maths: a frameTime of 50 ms
                    // gives 60 * 50 / 1000 = 3 cells, but any frameTime under 17 ms yields 0 and
                    // the view does not move.
                    this.viewX += 60 * Game.frameTime / 1000;
                    break;
                case -3:
                case Game.KEY_NUM4:
                    this.viewX -= 60 * Game.frameTime / 1000;
                    break;
                case -2:
                case Game.KEY_NUM8:
                    this.viewY += 60 * Game.frameTime / 1000;
                    break;
                case -1:
                case Game.KEY_NUM2:
                    this.viewY -= 60 * Game.frameTime / 1000;
                    break;
                // Other keys return before clampViewport and leave the view unchanged.
                default:
                    return;
            }
            this.clampViewport();
        }
    }

    /**
     * Keeps the visible window inside the map. A map at most 60 cells wide (mapWidth << zoomShift
     * at most 120) is pinned at column 0 with offsetX = 60 - (mapWidth - 1), so 41 cells give an
     * inset of 20. A wider map has its window pushed back from the left edge and then from the
     * right, so viewX ends in 0..mapWidth-61.
     */
    public final void clampViewport() {
        if (this.mapWidth << zoomShift <= 120) {
            this.viewX = 0;
            this.viewRight = this.mapWidth - 1;
            this.offsetX = (120 >> zoomShift) - (this.mapWidth - 1);
        } else {
            this.offsetX = 0;
            if (this.viewX < 0) {
                this.viewX = 0;
            }

            this.viewRight = this.viewX + (120 >> zoomShift);
            if (this.viewRight >= this.mapWidth) {
                this.viewRight = this.mapWidth - 1;
                this.viewX = this.viewRight - (120 >> zoomShift);
            }
        }

        // Vertically there is no narrow-map case; the same top-then-bottom push is applied using
        // 64 rows.
        if (this.viewY < 0) {
            this.viewY = 0;
        }

        this.viewBottom = this.viewY + (128 >> zoomShift);
        if (this.viewBottom >= this.mapHeight) {
            this.viewBottom = this.mapHeight - 1;
            this.viewY = this.viewBottom - (128 >> zoomShift);
        }

        // Converts the clamped cell origin back to world units for the screen-mapping methods.
        this.scrollPixelX = this.viewX << this.tileBits;
        this.scrollPixelY = this.viewY << this.tileBits;
    }

    /**
     * Draws the background and soft keys first. Clipped to the map frame, it then draws the
     * terrain, one icon per checkpoint, and either the marker or the heading arrow. Unclipped, it
     * adds an arrow on each side where the view has not reached the map edge. The soft keys are
     * drawn again last so they stay on top.
     */
    public final void draw(Graphics gc) {
        gc.drawImage(this.game.backImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        this.game.softKeys.drawSoftKeys(gc, GameStrings.continueButton, GameStrings.menuButton);
        gc.setClip(2, 4, 124, 132);
        this.drawTiles(gc);
        for (int i = 0; i < Level.checkpointCount; ++i) {
            int x = this.screenX(Game.level.checkpointX[i]);
            int y = this.screenY(Game.level.checkpointY[i]);
            // Each checkpoint has three icons, picked by its checkpointState; checkpoint 1 in
            // state 2 uses icon 5.
            gc.drawImage(Progress.icons[3 * i + Game.level.checkpointState[i]], x, y, Graphics.HCENTER | Graphics.VCENTER);
        }

        int x;
        int y;
        if (!this.followTarget) {
            x = this.screenX(Game.level.boundsLeft);
            y = this.screenY(Game.level.boundsTop);
            gc.drawImage(this.game.softKeys.icon, x, y - 2, Graphics.HCENTER | Graphics.VCENTER);
        } else {
            // heading arrow: a shaft plus two barbs at +/-20 degrees (Cw: heading - 20, Ccw: heading + 20), fixed point with 13 fraction bits
            x = this.screenX(this.targetX);
            y = this.screenY(this.targetY);
            int sinCw = TrigTables.sin(this.heading - 20);
            int cosCw = TrigTables.cos(this.heading - 20);
            int sinCcw = TrigTables.sin(this.heading + 20);
            int cosCcw = TrigTables.cos(this.heading + 20);
            int sinHeading = TrigTables.sin(this.heading);
            // The shaft ends 120 pixels from the target. y is subtracted because screen y grows
            // downward, so a heading of 90 points straight up.
            int x3 = x + (120 * TrigTables.cos(this.heading) >> 13);
            int y3 = y - (120 * sinHeading >> 13);
            gc.setColor(0xDD77EE);
            gc.fillRect(x - 1, y - 1, 3, 3);
            gc.drawLine(x, y, x3, y3);
            // The barb bases lie 70 pixels out along the two side angles; lines from them to the
            // shaft end form the arrowhead.
            int lx = x + (70 * cosCw >> 13);
            int ly = y - (70 * sinCw >> 13);
            int rx = x + (70 * cosCcw >> 13);
            int ry = y - (70 * sinCcw >> 13);
            gc.drawLine(lx, ly, x3, y3);
            gc.drawLine(rx, ry, x3, y3);
        }

        gc.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        if (this.viewY > 0) {
            gc.drawImage(this.arrowUp, 64, 5 * Game.screenHeight / 100, 0);
        }

        if (this.viewBottom < this.mapHeight - 1) {
            gc.drawImage(this.arrowDown, 64, 160 - this.arrowDown.getHeight() - 20 * Game.screenHeight / 100, 0);
        }

        if (this.viewX > 0) {
            gc.drawImage(this.arrowLeft, 5 * Game.screenWidth / 100, 80, 0);
        }

        if (this.viewRight < this.mapWidth - 1) {
            gc.drawImage(this.arrowRight, 128 - this.arrowRight.getWidth() - 5 * Game.screenWidth / 100, 80, 0);
        }

        this.game.softKeys.drawSoftKeys(gc, GameStrings.continueButton, GameStrings.menuButton);
    }

    /**
     * Subtracts the scroll origin and then shifts by drawShift (subtraction binds tighter than
     * >>). It adds the 4-pixel frame inset and offsetX, which is where drawTiles places column
     * viewX. With drawShift 4, a point 160 world units right of scrollPixelX lands at 4 + offsetX
     * + 10.
     */
    private int screenX(int worldX) {
        return 4 + this.offsetX + (worldX - this.scrollPixelX >> drawShift);
    }

    /**
     * Same mapping as screenX, with the 6-pixel top inset and no centring offset.
     */
    private int screenY(int worldY) {
        return 6 + (worldY - this.scrollPixelY >> drawShift);
    }

    /**
     * Pixel offset from the viewport origin without the frame inset or offsetX; it is negative for
     * points left of the view.
     */
    public final int relativeX(int worldX) {
        return worldX - this.scrollPixelX >> drawShift;
    }

    public final int relativeY(int worldY) {
        return worldY - this.scrollPixelY >> drawShift;
    }

    /**
     * Covers the area with 3 columns by 4 rows of blocks, each at most 20x16 cells (40x32 pixels),
     * rendered into pixelBuffer and blitted with drawRgb. Ends are clamped to viewRight and
     * viewBottom, so a block at the map edge comes out narrower, or is skipped when its width or
     * height is 0.
     */
    private void drawTiles(Graphics gc) {
        int tileIndex = 0;
        byte[] heights = Game.terrain.heights;

        for (int blockY = 0; blockY < 4; ++blockY) {
            int startY = this.viewY + blockY * 16;
            int endY = startY + 16;
            if (endY > this.viewBottom) {
                endY = this.viewBottom;
            }

            // Cell rows times 2 pixels; endY - startY is computed before the << 1.
            int height = endY - startY << 1;

            for (int blockX = 0; blockX < 3; ++blockX) {
                int startX = this.viewX + blockX * 20;
                int endX = startX + 20;
                if (endX > this.viewRight) {
                    endX = this.viewRight;
                }

                int width = endX - startX << 1;
                if (height > 0 && width > 0) {
                    int bufferIndex = 0;

                    // each map cell becomes 2x2 pixels, interpolated with its right and lower neighbours
                    for (int y = startY; y < endY; ++y) {
                        // Because x stops before viewRight and y before viewBottom, and those are
                        // at most mapWidth-1 and mapHeight-1, the +1 and +mapWidth neighbour reads
                        // stay inside heights.
                        int baseIndex = startX + y * this.mapWidth;

                        for (int x = startX; x < endX; ++x) {
                            pixelBuffer[bufferIndex] = this.palette[heights[baseIndex]];
                            // The pixels are averages of raw bytes: heights 10, 20 (right), 30
                            // (below) and 40 (diagonal) give palette entries 10, 15, 20 and 25.
                            pixelBuffer[bufferIndex + 1] = this.palette[heights[baseIndex] + heights[baseIndex + 1] >> 1];
                            pixelBuffer[bufferIndex + width] = this.palette[heights[baseIndex] + heights[baseIndex + this.mapWidth] >> 1];
                            pixelBuffer[bufferIndex + width + 1] = this.palette[heights[baseIndex] + heights[baseIndex + 1] + heights[baseIndex + this.mapWidth] + heights[baseIndex + this.mapWidth + 1] >> 2];
                            ++bufferIndex;
                            ++bufferIndex;
                            ++baseIndex;
                        }

                        // The inner loop already filled the second pixel row through the +width
                        // writes, so skip over it.
                        bufferIndex += width;
                    }

                    // The stride equals width because each block is packed from index 0.
                    ImageUtil.drawRgb(gc, pixelBuffer, 0, width, 4 + this.offsetX + blockX * 40, 6 + blockY * 32, width, height, false);
                }
            }
        }

    }

    // Fills the 36x36 pixel cache around the given world point; when the cache is valid it is
    // shifted and only the uncovered edge rows and columns are recomputed.
    public final void updateCache(int worldX, int worldY) {
        this.deltaX = 0;
        this.deltaY = 0;
        this.shiftOffset = 0;
        int pixelIndex = 0;
        byte[] heights = Game.terrain.heights;
        // The window is 18x18 cells (36x36 pixels) and starts 9 cells before the centre cell.
        int centerX = worldX >> this.tileBits;
        int centerY = worldY >> this.tileBits;
        windowWidth = 18;
        windowHeight = 18;
        int minX = centerX - 9;
        int maxX;
        if (minX < 0) {
            // At the left edge the window starts at column 0 and windowWidth drops by two pixels
            // per missing cell: centre column 4 gives minX -5 and windowWidth 18 - 10 = 8.
            windowWidth += minX << 1;
            minX = 0;
            maxX = minX + 18;
        } else {
            maxX = minX + 18;
            // At the right edge maxX is pulled to mapWidth - 1 so the +1 neighbour reads stay in
            // heights, and minX is set 18 cells before it.
            if (maxX >= this.mapWidth) {
                windowWidth += maxX - this.mapWidth << 1;
                maxX = this.mapWidth - 1;
                minX = maxX - 18;
            }
        }

        int minY = centerY - 9;
        int maxY;
        if (minY < 0) {
            windowHeight += minY << 1;
            minY = 0;
            maxY = minY + 18;
        } else {
            maxY = minY + 18;
            if (maxY >= this.mapHeight) {
                windowHeight += maxY - this.mapHeight << 1;
                maxY = this.mapHeight - 1;
                minY = maxY - 18;
            }
        }

        // A valid cache is scrolled rather than redrawn. If the window moves one cell right,
        // deltaX is 1 and shiftOffset is 2. The copy then drops the two leftmost pixels of each
        // row and leaves columns 34-35 for the deltaX > 0 pass to recompute.
        if (this.cacheValid) {
            this.deltaX = minX - this.cachedX;
            this.deltaY = minY - this.cachedY;
            this.shiftOffset = this.deltaY * 72 + this.deltaX * 2;
            this.cacheOffsetX -= this.deltaX;
            this.cacheOffsetY -= this.deltaY;
            if (this.shiftOffset != 0) {
                this.cachedX = minX;
                this.cachedY = minY;
                if (this.shiftOffset < 0) {
                    // System.arraycopy copies overlapping ranges as if through a temporary buffer,
                    // so shifting within one array works in either direction.
                    System.arraycopy(pixelBuffer, 0, pixelBuffer, -this.shiftOffset, 1296 + this.shiftOffset);
                } else {
                    System.arraycopy(pixelBuffer, this.shiftOffset, pixelBuffer, 0, 1296 - this.shiftOffset);
                }

                int baseIndex;
                int row;
                int column;
                // Each refill pass recomputes one two-pixel strip from the new window. deltaX < 0
                // fills columns 0-1 from column minX, and deltaX > 0 fills columns 34-35 from maxX
                // - 1. deltaY < 0 fills rows 0-1 from row minY, and deltaY > 0 fills rows 34-35
                // (index 1224 = 34 * 36) from maxY - 1.
                if (this.deltaX < 0) {
                    pixelIndex = 0;
                    baseIndex = minX + minY * this.mapWidth;

                    for (row = minY; row < maxY; ++row) {
                        int target = pixelIndex;

                        for (int weightY = 2; weightY > 0; --weightY) {
                            for (int weightX = 2; weightX > 0; --weightX) {
                                // The weights always sum to 4. (weightX, weightY) of (2,2), (1,2),
                                // (2,1) and (1,1) give the cell's own height, its average with the
                                // right neighbour, with the one below, and of all four, the same
                                // pattern as drawTiles. Heights 10, 20, 30 and 40 yield 10, 15, 20
                                // and 25.
                                int top = (2 - weightX) * heights[baseIndex + 1] + weightX * heights[baseIndex];
                                int bottom = (2 - weightX) * heights[baseIndex + this.mapWidth + 1] + weightX * heights[baseIndex + this.mapWidth];
                                pixelBuffer[target] = this.palette[(weightY * top + (2 - weightY) * bottom >> 2)];
                                ++target;
                            }

                            // Two pixels have been written; 34 more reach the same column in the
                            // next 36-pixel row.
                            target += 34;
                        }

                        // Moves down one cell, which is two pixel rows of 36.
                        pixelIndex += 72;
                        baseIndex += this.mapWidth;
                    }
                }

                if (this.deltaX > 0) {
                    pixelIndex = 34;
                    baseIndex = maxX - 1 + minY * this.mapWidth;

                    for (row = minY; row < maxY; ++row) {
                        int target = pixelIndex;

                        for (int weightY = 2; weightY > 0; --weightY) {
                            for (int weightX = 2; weightX > 0; --weightX) {
                                int top = (2 - weightX) * heights[baseIndex + 1] + weightX * heights[baseIndex];
                                int bottom = (2 - weightX) * heights[baseIndex + this.mapWidth + 1] + weightX * heights[baseIndex + this.mapWidth];
                                pixelBuffer[target] = this.palette[(weightY * top + (2 - weightY) * bottom >> 2)];
                                ++target;
                            }

                            target += 34;
                        }

                        pixelIndex += 72;
                        baseIndex += this.mapWidth;
                    }
                }

                if (this.deltaY < 0) {
                    pixelIndex = 0;
                    baseIndex = minX + minY * this.mapWidth;

                    for (column = minX; column < maxX; ++column) {
                        int target = pixelIndex;

                        for (int weightY = 2; weightY > 0; --weightY) {
                            for (int weightX = 2; weightX > 0; --weightX) {
                                int top = (2 - weightX) * heights[baseIndex + 1] + weightX * heights[baseIndex];
                                int bottom = (2 - weightX) * heights[baseIndex + this.mapWidth + 1] + weightX * heights[baseIndex + this.mapWidth];
                                pixelBuffer[target] = this.palette[(weightY * top + (2 - weightY) * bottom >> 2)];
                                ++target;
                            }

                            target += 34;
                        }

                        pixelIndex += 2;
                        ++baseIndex;
                    }
                }

                if (this.deltaY > 0) {
                    pixelIndex = 1224;
                    baseIndex = minX + (maxY - 1) * this.mapWidth;

                    for (column = minX; column < maxX; ++column) {
                        int target = pixelIndex;

                        for (int weightY = 2; weightY > 0; --weightY) {
                            for (int weightX = 2; weightX > 0; --weightX) {
                                int top = (2 - weightX) * heights[baseIndex + 1] + weightX * heights[baseIndex];
                                int bottom = (2 - weightX) * heights[baseIndex + this.mapWidth + 1] + weightX * heights[baseIndex + this.mapWidth];
                                pixelBuffer[target] = this.palette[(weightY * top + (2 - weightY) * bottom >> 2)];
                                ++target;
                            }

                            target += 34;
                        }

                        pixelIndex += 2;
                        ++baseIndex;
                    }
                }

            }
        } else {
            // The first fill records the window origin and computes every cell.
            this.cachedX = minX;
            this.cachedY = minY;

            for (int row = minY; row < maxY; ++row) {
                int baseIndex = minX + row * this.mapWidth;

                for (int column = minX; column < maxX; ++column) {
                    int target = pixelIndex;

                    for (int weightY = 2; weightY > 0; --weightY) {
                        for (int weightX = 2; weightX > 0; --weightX) {
                            int h00 = (2 - weightX) * heights[baseIndex + 1] + weightX * heights[baseIndex];
                            int h10 = (2 - weightX) * heights[baseIndex + this.mapWidth + 1] + weightX * heights[baseIndex + this.mapWidth];
                            pixelBuffer[target] = this.palette[(weightY * h00 + (2 - weightY) * h10 >> 2)];
                            ++target;
                        }

                        target += 34;
                    }

                    pixelIndex += 2;
                    ++baseIndex;
                }

                // After 18 cells (36 pixels), skip the second pixel row that the inner loops
                // already wrote, giving a stride of 72 per cell row.
                pixelIndex += 36;
            }

            // Later calls take the shifting branch until something clears cacheValid, as scroll
            // does.
            this.cacheValid = true;
        }
    }
}
