/*
 * Paints a single anti-aliased circle centred in its bounds, using a private Paint that carries
 * the color, alpha and color filter.
 */
package drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * One dot of a DotsView: a filled circle in its bounds whose radius grows with easedProgress up to
 * scaleFactor times the resting size; startProgress and endProgress are the progress the current
 * frame started and ends at.
 */
public final class DotDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float scaleFactor = 1f;
    public float startProgress;
    public float endProgress;
    public float easedProgress;

    public DotDrawable(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The resting radius leaves room to grow: in a 40 by 20 cell with scaleFactor 2, rest is
        // 20 / 2 / 2 = 5. A scaleFactor below 1 is clamped to 1 here, so rest becomes the full
        // half-side.
        float rest = Math.min(bounds.width(), bounds.height()) / 2f / Math.max(1f, scaleFactor);
        // Linear in easedProgress. With rest 5 and scaleFactor 2, the radius is 5 at 0, 7.5 at 0.5
        // and 10 at 1, which touches the cell's top and bottom. With scaleFactor 0.5 and rest 10,
        // it shrinks from 10 to 5.
        float radius = rest * (1f + (scaleFactor - 1f) * easedProgress);
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because only the circle is painted and the rest of the bounds stays clear.
        return PixelFormat.TRANSLUCENT;
    }
}
