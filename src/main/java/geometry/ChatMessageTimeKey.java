/*
 * Copies the constructor's coordinates into public final fields beside ResultPoint's own, so both
 * views of the point hold the same values.
 */
package geometry;

import com.google.zxing.ResultPoint;

/**
 * A point found by the barcode detector: zxing's ResultPoint with its coordinates also readable as
 * the fields x and y.
 */
public class ChatMessageTimeKey extends ResultPoint {
    public final float x;
    public final float y;

    public ChatMessageTimeKey(float x, float y) {
        super(x, y);
        this.x = x;
        this.y = y;
    }
}
