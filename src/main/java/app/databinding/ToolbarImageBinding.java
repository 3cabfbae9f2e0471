/*
 * Holds a header's views under a CoordinatorLayout root: a back button, title and subtitle texts,
 * and logo and icon images, all returned as one view tree by getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ToolbarImageBinding implements androidx.viewbinding.ViewBinding {

    public final ImageButton backButton;

    public final ImageView iconImage;

    public final ImageView logoImage;

    public final CoordinatorLayout rootView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * The title text is the third argument and the subtitle the last, with the logo and icon
     * images between them in that order.
     */
    public ToolbarImageBinding(CoordinatorLayout coordinatorLayout, ImageButton imageButton, TextView textView, ImageView imageView, ImageView imageView2, TextView textView2) {
        this.rootView = coordinatorLayout;
        this.backButton = imageButton;
        this.titleView = textView;
        this.logoImage = imageView;
        this.iconImage = imageView2;
        this.subtitleView = textView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
