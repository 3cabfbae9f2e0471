/*
 * Scroller for RecyclerView smooth scrolls whose speed scales with screen density and which ends
 * with the target aligned to the top.
 */
package app.event.ui;

import android.content.Context;
import android.util.DisplayMetrics;

public final class SlowScrollHelper extends androidx.recyclerview.widget.LinearSmoothScroller {

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The result is milliseconds per pixel. At 440 dpi it is 10 / 440, about 0.023 ms, so 1000
        // pixels take roughly 23 ms.
        je.d_2.q("displayMetrics", displayMetrics);
        // Return a higher value for slower scrolling
        return 10.0F / displayMetrics.densityDpi;
    }

    @Override
    public final int getVerticalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START, so the target view's top lines up with the
        // list's top.
        return -1;
    }

    public SlowScrollHelper(Context context) {
        super(context);
    }
}
