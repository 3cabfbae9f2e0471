/*
 * Renders an off-screen FrameLayout into a bitmap. setBackground and setContentView configure the
 * frame, and makeIcon measures, lays out and draws it on every call. The same frame is reused, so
 * each icon reflects the content and background set most recently.
 */
package app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Draws a view into a bitmap for use as a map marker icon: the content view sits in a frame whose
 * background is set with setBackground (null for none), and the bitmap has the frame's measured
 * size.
 */
public final class MarkerIconGenerator {
    /**
     * Never attached to a window; it is only measured, laid out and drawn by hand.
     */
    private final FrameLayout container;

    public MarkerIconGenerator(Context context) {
        this.container = new FrameLayout(context);
    }

    public void setBackground(Drawable background) {
        container.setBackground(background);
    }

    /** Replaces the previous content; the view is laid out at its wrap-content size. */
    public void setContentView(View contentView) {
        // Only one content view is kept: removing the old views first stops repeated calls from
        // stacking content.
        container.removeAllViews();
        container.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Measures and lays out the frame unconstrained, then draws it into a new ARGB bitmap. */
    public Bitmap makeIcon() {
        // UNSPECIFIED lets the frame take its natural size with no upper bound.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(unspecified, unspecified);
        // At least one pixel each way, because createBitmap rejects a zero size; an empty frame
        // gives a 1 by 1 icon.
        int width = Math.max(1, container.getMeasuredWidth());
        int height = Math.max(1, container.getMeasuredHeight());
        container.layout(0, 0, width, height);
        // Every call allocates a new bitmap, which is returned to the caller.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The same icon as makeIcon, under the name the map overlays use. */
    public Bitmap createBitmap() {
        return makeIcon();
    }
}
