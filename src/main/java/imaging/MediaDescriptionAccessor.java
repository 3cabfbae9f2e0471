/*
 * Wraps a BitMatrix and copies its size into final fields at construction; get reads pixels from
 * that same matrix, so later changes to it show through.
 */
package imaging;

import com.google.zxing.common.BitMatrix;

/**
 * A two-dimensional bit image to scan for barcode patterns: zxing's BitMatrix with its size
 * readable as the fields width and height.
 */
public final class MediaDescriptionAccessor {
    public final BitMatrix bits;
    public final int width;
    public final int height;

    public MediaDescriptionAccessor(BitMatrix bits) {
        this.bits = bits;
        this.width = bits.getWidth();
        this.height = bits.getHeight();
    }

    /** Whether the pixel at column x of row y is set. */
    public boolean get(int x, int y) {
        // Column first, then row, the order BitMatrix takes.
        return bits.get(x, y);
    }
}
