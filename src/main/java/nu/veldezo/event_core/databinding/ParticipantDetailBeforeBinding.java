/*
 * Binds participant_detail_before, which has no inflate method and so is only bound onto a view
 * tree created elsewhere. bind looks up daysLeft, daysUnit, showOnMapButton and timeLeft in that
 * order and throws on the first one absent. The constructor stores each view and also publishes
 * the map button as trackButton, so both fields always hold one object and changes made through
 * either affect the same button.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of participant_detail_before.xml; the root is a ConstraintLayout.
 */
public final class ParticipantDetailBeforeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView daysLeft;

  public final TextView daysUnit;

  public final EventButton showOnMapButton;

  public final TextView timeLeft;

  /**
   * Not a separate view: no lookup exists for it, and the constructor fills it from the
   * showOnMapButton argument, so it can never be null on its own.
   */
  public final EventButton trackButton;

  public ParticipantDetailBeforeBinding(final ConstraintLayout rootView, final TextView daysLeft,
      final TextView daysUnit, final EventButton showOnMapButton, final TextView timeLeft) {
    this.rootView = rootView;
    this.daysLeft = daysLeft;
    this.daysUnit = daysUnit;
    this.showOnMapButton = showOnMapButton;
    this.timeLeft = timeLeft;
    // The fragments reach some of these views under a second name.
    this.trackButton = showOnMapButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ParticipantDetailBeforeBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.daysLeft;
      final TextView daysLeft = ViewBindings.findChildViewById(view, viewId);
      if (daysLeft == null) {
        break missingId;
      }
      viewId = R.id.daysUnit;
      final TextView daysUnit = ViewBindings.findChildViewById(view, viewId);
      if (daysUnit == null) {
        break missingId;
      }
      viewId = R.id.showOnMapButton;
      final EventButton showOnMapButton = ViewBindings.findChildViewById(view, viewId);
      if (showOnMapButton == null) {
        break missingId;
      }
      viewId = R.id.timeLeft;
      final TextView timeLeft = ViewBindings.findChildViewById(view, viewId);
      if (timeLeft == null) {
        break missingId;
      }
      // The root cast requires a ConstraintLayout; trackButton is derived inside the constructor,
      // so callers never pass it and the argument list has four views, not five.
      return new ParticipantDetailBeforeBinding((ConstraintLayout) view, daysLeft, daysUnit,
          showOnMapButton, timeLeft);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
