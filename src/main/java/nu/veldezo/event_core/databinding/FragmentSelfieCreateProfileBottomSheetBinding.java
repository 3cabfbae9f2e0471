/*
 * Binds the create-profile bottom sheet. bind checks for its container, title and button in that
 * order and throws naming the first one missing. Otherwise it casts the given view to
 * ConstraintLayout and stores the three children.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_selfie_create_profile_bottom_sheet.xml; the root is a ConstraintLayout.
 */
public final class FragmentSelfieCreateProfileBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The sheet's content container, found by the container id.
   */
  public final LinearLayout container;

  public final TextView title;

  /**
   * The sheet's button is typed as TextView, so the lookup accepts a TextView or any subclass of
   * it.
   */
  public final TextView button;

  public FragmentSelfieCreateProfileBottomSheetBinding(final ConstraintLayout rootView,
      final LinearLayout container, final TextView title, final TextView button) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.button = button;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentSelfieCreateProfileBottomSheetBinding bind(final View view) {
    int viewId;
    missingId: {
      // container is checked first, so a sheet missing all three views reports the container id.
      viewId = R.id.container;
      final LinearLayout container = ViewBindings.findChildViewById(view, viewId);
      if (container == null) {
        break missingId;
      }
      viewId = R.id.title;
      final TextView title = ViewBindings.findChildViewById(view, viewId);
      if (title == null) {
        break missingId;
      }
      viewId = R.id.button;
      final TextView button = ViewBindings.findChildViewById(view, viewId);
      if (button == null) {
        break missingId;
      }
      // Reached only when all three lookups succeed; the given view itself becomes the root.
      return new FragmentSelfieCreateProfileBottomSheetBinding((ConstraintLayout) view, container,
          title, button);
    }
    // viewId names the failed lookup, for example R.id.title when only the title is missing.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
