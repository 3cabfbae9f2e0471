/*
 * Layout parameters that add a weight, a gravity read from XML, and first- or last-in-row flags to
 * the base width and height.
 */
package app.ui2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

public final class GravityLayoutParams extends ViewGroup.LayoutParams {
    public float weight = 0f;
    public int gravity;
    public boolean isFirstInRow;
    public boolean isLastInRow;

    public GravityLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only index 0 of PagerView.LAYOUT_ATTRS is read, defaulting to Gravity.TOP when absent;
        // the array is recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, PagerView.LAYOUT_ATTRS);
        gravity = a.getInteger(0, Gravity.TOP);
        a.recycle();
    }

    /**
     * Params built in code keep gravity at 0, which is Gravity.NO_GRAVITY rather than TOP.
     */
    public GravityLayoutParams(int width, int height) {
        super(width, height);
    }
}
