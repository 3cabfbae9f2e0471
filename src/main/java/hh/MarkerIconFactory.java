/*
 * Set the content view, and optionally the background, before calling makeIcon; each call measures
 * and draws the current view again into a new bitmap.
 */
package hh;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Renders a view into a bitmap for use as a map marker icon, over an optional background.
 */
public final class MarkerIconFactory {
    public final Context context;
    public Drawable background;
    public View contentView;

    public MarkerIconFactory(Context context) {
        this.context = context;
    }

    /** The drawable painted behind the content; null paints nothing. */
    public final void setBackground(Drawable background) {
        this.background = background;
    }

    /** The view drawn as the icon. */
    public final void setContentView(View contentView) {
        this.contentView = contentView;
    }

    /** Measures the content view at its wanted size and draws it, over the background, into a bitmap. */
    public final Bitmap makeIcon() {
        // contentView must be set before this call; it is used without a null check.
        View view = this.contentView;
        // An unspecified spec lets the view take its own wanted size, with no parent limit.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        // At least 1 px each way, since createBitmap rejects a zero width or height; a view
        // measuring 0 by 20 gives a 1 by 20 bitmap.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        // Laying out at the origin makes draw paint the view from the bitmap's top-left corner.
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The background is painted first so the view lands on top of it.
        if (this.background != null) {
            this.background.setBounds(0, 0, width, height);
            this.background.draw(canvas);
        }
        view.draw(canvas);
        return bitmap;
    }
}
