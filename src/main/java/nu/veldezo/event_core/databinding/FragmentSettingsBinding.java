/*
 * Wraps the inflated settings screen so callers reach its list, action button and progress bar as
 * typed fields instead of repeated lookups. bind is the only path that checks the layout: it finds
 * the three children under the given root, fails on the first absent one, and only then calls the
 * constructor, which just stores what it is given. getRoot hands back the same root passed in, so
 * it is the view a fragment returns or attaches.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_settings.xml; the root is a ConstraintLayout.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recycler;

  public final View actionButton;

  public final ProgressBar progress;

  public FragmentSettingsBinding(final ConstraintLayout rootView, final RecyclerView recycler,
      final View actionButton, final ProgressBar progress) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.actionButton = actionButton;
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
  public static FragmentSettingsBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.recycler;
      final RecyclerView recycler = ViewBindings.findChildViewById(view, viewId);
      if (recycler == null) {
        break missingId;
      }
      viewId = R.id.actionButton;
      final View actionButton = ViewBindings.findChildViewById(view, viewId);
      if (actionButton == null) {
        break missingId;
      }
      viewId = R.id.progress;
      final ProgressBar progress = ViewBindings.findChildViewById(view, viewId);
      if (progress == null) {
        break missingId;
      }
      // The cast runs only after all three children were found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view error.
      return new FragmentSettingsBinding((ConstraintLayout) view, recycler, actionButton, progress);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
