/*
 * Binds the profile layout, which needs only a ProgressBar under its ConstraintLayout root.
 * bind(view) finds that one child or throws a NullPointerException whose message carries the
 * resource name of the progress id. On success it casts the root and returns the pair.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_profile.xml; the root is a ConstraintLayout.
 */
public final class FragmentProfileBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progress;

  public FragmentProfileBinding(final ConstraintLayout rootView, final ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentProfileBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.progress;
      final ProgressBar progress = ViewBindings.findChildViewById(view, viewId);
      if (progress == null) {
        break missingId;
      }
      // The cast runs after the child check, so a wrong root type surfaces as ClassCastException
      // rather than as the missing-view error.
      return new FragmentProfileBinding((ConstraintLayout) view, progress);
    }
    // Reached only through the break above, when viewId is still R.id.progress.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
