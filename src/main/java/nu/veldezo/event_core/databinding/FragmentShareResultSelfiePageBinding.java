/*
 * Binds the selfie page of the share screen. bind checks that the progress bar and the map
 * fragment container exist under the inflated root, then wraps them together with that root. If
 * either is absent, it fails with an exception that names the missing id.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_share_result_selfie_page.xml; the root is a ConstraintLayout.
 */
public final class FragmentShareResultSelfiePageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public final FragmentContainerView fragmentMap;

  /**
   * Stores the three references without checking them; only the bind path guarantees that none is
   * null.
   */
  public FragmentShareResultSelfiePageBinding(final ConstraintLayout rootView,
      final ProgressBar progressBar, final FragmentContainerView fragmentMap) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.fragmentMap = fragmentMap;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentShareResultSelfiePageBinding bind(final View view) {
    int viewId;
    // The lookups run in field order, so when both views are absent the error names progressBar,
    // the first one tried.
    missingId: {
      viewId = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
      if (progressBar == null) {
        break missingId;
      }
      viewId = R.id.fragmentMap;
      final FragmentContainerView fragmentMap = ViewBindings.findChildViewById(view, viewId);
      if (fragmentMap == null) {
        break missingId;
      }
      // The cast succeeds only when the page's root is a ConstraintLayout; any other root throws
      // ClassCastException here, after both lookups have passed.
      return new FragmentShareResultSelfiePageBinding((ConstraintLayout) view, progressBar,
          fragmentMap);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
