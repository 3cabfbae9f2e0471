/*
 * Routes clicks on a ViewerFragment's navigation controls by action code: 0 asks the host activity
 * to go back, 1 steps the fragment's WebView back through its history, and any other code steps it
 * forward. The owner is checked before use, and the binding is read from the fragment again on
 * each access rather than kept in a field here, so the listener always acts on the fragment's
 * current view.
 */
package app.chat2;

import android.view.View;
import android.webkit.WebView;

import app.ui.binding.ItemBinding;
import app.viewer.ViewerFragment;

import checks.NullChecks;

import androidx.fragment.app.FragmentActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final ViewerFragment owner;

    public NavigationClickListener(ViewerFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ViewerFragment fragment = owner;
                int i = ViewerFragment.STATE_MARKER;
                NullChecks.checkNotNullParameter("this$0", fragment);
                FragmentActivity activity = fragment.getActivity();
                // getActivity returns null while the fragment is not attached, so the back press
                // is only sent when there is a host activity.
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 1: {
                ViewerFragment fragment = owner;
                int i = ViewerFragment.STATE_MARKER;
                NullChecks.checkNotNullParameter("this$0", fragment);
                ItemBinding binding = fragment.binding;
                NullChecks.checkNotNull(binding);
                // actionBarTwo is cast to WebView, and canGoBack guards goBack so a click with no
                // earlier page does nothing.
                WebView webView = (WebView) binding.actionBarTwo;
                if (webView.canGoBack()) {
                    ItemBinding binding2 = fragment.binding;
                    NullChecks.checkNotNull(binding2);
                    ((WebView) binding2.actionBarTwo).goBack();
                }
                break;
            }
            default: {
                ViewerFragment fragment = owner;
                int i = ViewerFragment.STATE_MARKER;
                NullChecks.checkNotNullParameter("this$0", fragment);
                ItemBinding binding = fragment.binding;
                NullChecks.checkNotNull(binding);
                WebView webView = (WebView) binding.actionBarTwo;
                // Mirror of the back case: goForward runs only when canGoForward reports a later
                // page, such as after going back once.
                if (webView.canGoForward()) {
                    ItemBinding binding2 = fragment.binding;
                    NullChecks.checkNotNull(binding2);
                    ((WebView) binding2.actionBarTwo).goForward();
                }
                break;
            }
        }
    }
}
