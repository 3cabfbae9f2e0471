/*
 * Holds the ComposeView that draws the banner and frees that view's composition on request.
 */
package app.timeline;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

/**
 * The event highlight banner at the top of the timeline, drawn by a ComposeView.
 */
public final class TimelineBanner {
    public final ComposeView view;

    public TimelineBanner(ComposeView view) {
        this.view = view;
    }

    /** Releases the banner's composition when the fragment's view goes away. */
    public final void detach(Fragment fragment) {
        // After this call the view holds no composition until content is composed into it again.
        view.disposeComposition();
    }
}
