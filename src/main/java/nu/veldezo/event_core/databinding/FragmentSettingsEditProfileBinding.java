/*
 * Gives the profile editing screen typed access to its avatar image, cancel control, progress bar
 * and list. bind walks the four ids in a fixed order (avatar, cancel, progress bar, list) and
 * stops at the first absent one, so when several are missing the error reports only the earliest
 * in that order. The constructor stores the views unchecked, so code that calls it directly,
 * bypassing bind, can hold null fields.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_settings_edit_profile.xml; the root is a ConstraintLayout.
 */
public final class FragmentSettingsEditProfileBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageAvatar;

  public final View cancel;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public FragmentSettingsEditProfileBinding(final ConstraintLayout rootView,
      final ImageView imageAvatar, final View cancel, final ProgressBar progressBar,
      final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.cancel = cancel;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentSettingsEditProfileBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.imageAvatar;
      final ImageView imageAvatar = ViewBindings.findChildViewById(view, viewId);
      if (imageAvatar == null) {
        break missingId;
      }
      viewId = R.id.cancel;
      final View cancel = ViewBindings.findChildViewById(view, viewId);
      if (cancel == null) {
        break missingId;
      }
      viewId = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
      if (progressBar == null) {
        break missingId;
      }
      viewId = R.id.recyclerView;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(view, viewId);
      if (recyclerView == null) {
        break missingId;
      }
      // All four lookups have succeeded here; the root itself is cast unchecked, so a different
      // root type throws ClassCastException.
      return new FragmentSettingsEditProfileBinding((ConstraintLayout) view, imageAvatar, cancel,
          progressBar, recyclerView);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; this
    // line is reached only by breaking out of the block, since the success path returns inside it.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
