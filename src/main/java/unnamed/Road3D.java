/*
 * Loads a resource of pre-rendered views of one object and draws the view that best fits a viewing
 * angle, pitch and on-screen height. The constructor reads a grid of RleImages in which each row
 * is one view direction and each column is one size variant, followed by a shared palette and
 * per-row anchor offsets. buildLookupTables maps angle and pitch to threshold-based levels,
 * lookupIndex combines the two levels into a row index, and draw picks a column by height and
 * scales the image. lookupIndex sets the public flipped flag as a side effect, and draw reads it
 * right after calling it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

public final class Road3D {

    private int columns;
    private int rows;
    public int size;
    private int levelCountX;
    private int levelCountY;
    private short[] thresholdsX;
    private short[] thresholdsY;
    private byte[] lookupX;
    private byte[] lookupY;
    /**
     * Indexed by row and taken from the row's first column; draw scales heights and offsets
     * relative to this image.
     */
    private short[] segmentHeights;
    /**
     * Width over height as a 16.16 fixed-point ratio: (w*16)<<12 equals w<<16, so w=40 and h=80
     * give 32768.
     */
    private int[] segmentScales;
    public short[] xOffsets;
    public short[] yOffsets;
    public int paletteSize;
    public int[] palette;
    public RleImage[] segments;
    private boolean mirrored;
    private boolean mirroredVertically;
    /**
     * Set by lookupIndex when a mirrored angle above 180 is served from the 360-minus-angle view,
     * so draw must render the image mirrored.
     */
    public boolean flipped;

    public Road3D(String resourcePath, int size, short[] thresholdsX, short[] thresholdsY, boolean mirrored, boolean mirroredVertically) throws Exception {
        this.size = size;
        this.mirrored = mirrored;
        this.mirroredVertically = mirroredVertically;
        this.thresholdsX = thresholdsX;
        this.thresholdsY = thresholdsY;
        this.levelCountX = thresholdsX == null ? 1 : thresholdsX.length;
        this.levelCountY = thresholdsY == null ? 1 : thresholdsY.length;
        buildLookupTables();

        InputStream inputStream = getClass().getResourceAsStream(resourcePath);
        DataInputStream dataInput = new DataInputStream(inputStream);

        byte bitDepth = dataInput.readByte();
        this.columns = dataInput.readByte();
        this.rows = dataInput.readByte();
        this.segments = new RleImage[rows * columns];
        this.segmentHeights = new short[rows];
        this.segmentScales = new int[rows];
        this.xOffsets = new short[rows];
        this.yOffsets = new short[rows];

        int segIndex = 0;
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                RleImage seg = new RleImage(dataInput, false, bitDepth);
                segments[segIndex++] = seg;
            }
            int baseIdx = row * columns;
            segmentHeights[row] = (short) segments[baseIdx].height;
            int scaledWidth = segments[baseIdx].width * 16;
            segmentScales[row] = (scaledWidth << 12) / segmentHeights[row];
        }

        paletteSize = dataInput.readByte();
        palette = new int[paletteSize];
        for (int i = 0; i < paletteSize; i++) {
            int val = dataInput.readShort();
            // Each 4-bit channel of a 0xRGB short moves to the high nibble of its 8-bit channel:
            // 0xF80 becomes 0xF08000.
            palette[i] = ((val & 0xF00) << 12) + ((val & 0xF0) << 8) + ((val & 0xF) << 4);
        }

        segIndex = 0;
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                segments[segIndex++].setPalette(paletteSize, palette);
            }
        }

        for (int row = 0; row < rows; row++) {
            xOffsets[row] = dataInput.readShort();
            yOffsets[row] = dataInput.readShort();
        }

        dataInput.close();
    }

    /**
     * Tables are indexed in 4-degree steps (angle>>2): 91 entries cover 0..360, or 46 cover 0..180
     * when mirrored; pitch tables cover 0..180 or 0..90 the same way.
     */
    private void buildLookupTables() {
        if (levelCountX > 1) {
            lookupX = new byte[mirrored ? 46 : 91];
            // A level changes past the midpoint of two neighbouring thresholds, converted to index
            // units: thresholds 0 and 90 give (0+90)>>3 = 11, so indices 0..11 (angles 0..47) use
            // level 0.
            int threshold = thresholdsX[0] + thresholdsX[1] >> 3;
            int segment = 0;
            int maxIndex = mirrored ? 45 : 90;
            for (int i = 0; i <= maxIndex; i++) {
                if (i > threshold) {
                    segment++;
                    // Once the last threshold pair has been passed, 400 lies beyond any index, so
                    // the last level fills the rest of the table.
                    threshold = segment >= levelCountX - 1 ? 400 : thresholdsX[segment] + thresholdsX[segment + 1] >> 3;
                }
                lookupX[i] = (byte) segment;
            }
        }

        if (levelCountY > 1) {
            lookupY = new byte[mirroredVertically ? 23 : 46];
            int threshold = thresholdsY[0] + thresholdsY[1] >> 3;
            int segment = 0;
            int maxIndex = mirroredVertically ? 22 : 45;
            for (int i = 0; i <= maxIndex; i++) {
                if (i > threshold) {
                    segment++;
                    threshold = segment >= levelCountY - 1 ? 400 : thresholdsY[segment] + thresholdsY[segment + 1] >> 3;
                }
                lookupY[i] = (byte) segment;
            }
        }
    }

    public final void draw(PixelBuffer buffer, int x, int y, int height, int layer, int angle, int pitch, int tintAdd, int tintMul) throws Exception {
        try {
            int segmentOffset = lookupIndex(angle, pitch);
            int segCell = segmentOffset * columns;
            // The loop moves to the next column while the requested height is below the midpoint
            // of the current and next image heights; the last column is the fallback.
            for (int col = 0; col < columns; col++) {
                if (col >= columns - 1) {
                    break;
                }
                if ((segments[segCell].height + segments[segCell + 1].height >> 1) <= height) {
                    break;
                }
                segCell++;
            }
            RleImage segment = segments[segCell];
            // A 16.16 ratio of the requested height to the row's first-column height, used to
            // scale the anchor offsets.
            int scale = (height << 16) / segmentHeights[segmentOffset];
            // Example: segmentScales 32768 (w/h = 0.5) and height 60 give a drawn width of
            // 60*32768>>16 = 30.
            int scaledWidth = height * segmentScales[segmentOffset] >> 16;
            y -= scale * yOffsets[segmentOffset] >> 16;
            if (!flipped) {
                x -= scale * xOffsets[segmentOffset] >> 16;
                segment.drawScaled(buffer, x, y, scaledWidth, height, layer, tintAdd, tintMul);
            } else {
                // When mirrored, the x offset is measured from the right edge, so the left edge
                // moves by the full width less the offset.
                x -= scaledWidth - (scale * xOffsets[segmentOffset] >> 16);
                segment.drawScaledMirrored(buffer, x, y, scaledWidth, height, layer, tintAdd, tintMul);
            }
        } catch (Exception e) {
            Platform.reportError(e, new StringBuffer().append("Draw 3D ").append(x).append(" ").append(y).append(" ").append(height).append(" ").append(layer).append(" ").append(tintAdd).toString());
        }
    }

    private int lookupIndex(int angle, int pitch) {
        int result = 0;
        try {
            int xIndex, yIndex;

            if (levelCountX < 2) {
                xIndex = 0;
                flipped = false;
            } else {
                // Brings the angle into 0..359 so that angle>>2 stays within the table.
                while (angle >= 360) {
                    angle -= 360;
                }
                while (angle < 0) {
                    angle += 360;
                }
                if (angle <= 180 || !mirrored) {
                    xIndex = lookupX[angle >> 2];
                    flipped = false;
                } else {
                    xIndex = lookupX[360 - angle >> 2];
                    flipped = true;
                }
            }

            if (levelCountY < 2) {
                yIndex = 0;
            } else {
                // Shifts pitch by 90 before the table lookup, so a pitch of -90..90 maps to
                // indices 0..45.
                pitch += 90;
                yIndex = pitch <= 90 || !mirroredVertically ? lookupY[pitch >> 2] : lookupY[180 - pitch >> 2];
            }
            // The row index is xIndex plus yIndex times levelCountX, so the resource is expected
            // to hold levelCountX times levelCountY rows.
            result = xIndex + yIndex * levelCountX;
        } catch (Exception e) {
            // If an exception occurs, the error is reported and the method returns 0, which makes
            // draw fall back to the first row.
            Platform.reportError(e, new StringBuffer().append("Return Set ").append(angle).append(" ").append(pitch).append(" ").append(result).toString());
        }
        return result;
    }
}
