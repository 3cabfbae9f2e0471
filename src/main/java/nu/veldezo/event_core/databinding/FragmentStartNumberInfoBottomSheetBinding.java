/*
 * Binds the start-number info bottom sheet. bind requires a container layout and a title text
 * under a ConstraintLayout root, and throws with the first missing id; otherwise it returns both
 * views together with the root.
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
 * Holds the views of fragment_start_number_info_bottom_sheet.xml; the root is a ConstraintLayout.
 */
public final class FragmentStartNumberInfoBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout container;

  public final TextView titleText;

  /**
   * Assigns the fields as passed, with no checks; the guarantee that none is null comes only from
   * bind.
   */
  public FragmentStartNumberInfoBottomSheetBinding(final ConstraintLayout rootView,
      final LinearLayout container, final TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentStartNumberInfoBottomSheetBinding bind(final View view) {
    int viewId;
    // container is looked up before titleText, so if both are missing the message names container.
    missingId: {
      viewId = R.id.container;
      final LinearLayout container = ViewBindings.findChildViewById(view, viewId);
      if (container == null) {
        break missingId;
      }
      viewId = R.id.titleText;
      final TextView titleText = ViewBindings.findChildViewById(view, viewId);
      if (titleText == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the sheet's top-level view is not a
      // ConstraintLayout.
      return new FragmentStartNumberInfoBottomSheetBinding((ConstraintLayout) view, container,
          titleText);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
