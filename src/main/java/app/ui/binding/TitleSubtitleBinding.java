/*
 * Holds a title and a subtitle text view; getRoot returns the subtitle view, so ViewBinding
 * callers treat that view as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
    public final TextView subtitleView;
    public final TextView titleView;

    public TitleSubtitleBinding(
        final TextView subtitleView,
        final TextView titleView,
        final int variant
    ) {
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return this.subtitleView;
    }

}
