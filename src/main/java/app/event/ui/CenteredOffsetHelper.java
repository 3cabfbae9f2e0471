/*
 * RecyclerView smooth scroller that brings the target position to the center of the viewport,
 * moving at half the default LinearSmoothScroller speed.
 */
package app.event.ui;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenteredOffsetHelper extends LinearSmoothScroller {

    public CenteredOffsetHelper(Context context, int targetPosition) {
        super(context);
        setTargetPosition(targetPosition);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Returns milliseconds per pixel, doubling the default 25/densityDpi. At densityDpi 400
        // this gives 25/400*2 = 0.125 ms per pixel.
        return (25.0f / ((float) displayMetrics.densityDpi)) * 2.0f;
    }

    // Offset that moves the view's center onto the box's center.
    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // snapPreference is ignored. For a box of 0..1000 and a view of 100..300, the result is
        // 500 - 200 = 300, which moves the view to 400..600. Odd widths round down.
        return (boxEnd - boxStart) / 2 + boxStart - ((viewEnd - viewStart) / 2 + viewStart);
    }
}
