/*
 * Binds the circuit breaker dialog layout's child views to final fields. Callers pass the inflated
 * root, which must be a ConstraintLayout. bind finds seven children by id in a fixed order and
 * then calls the constructor. The constructor stores the infoLabel view under a second field as
 * well. The first child not found makes bind throw NullPointerException naming its id.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_circuit_breaker_dialog.xml; the root is a ConstraintLayout.
 */
public final class FragmentCircuitBreakerDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progress;

  /**
   * Typed only as View, so any view class under the id divider binds.
   */
  public final View divider;

  public final ImageView icon;

  /**
   * Typed as a plain View rather than as a button class, so any clickable or non-clickable view
   * under this id binds.
   */
  public final View actionButton;

  public final TextView timerLabel;

  public final TextView infoLabel;

  public final TextView stateLabel;

  /** The same view as infoLabel, under the name the Java message callback sets. */
  public final TextView messageText;

  /**
   * Takes infoLabel once and stores it in both infoLabel and messageText, so text set through
   * either field shows in the same view.
   */
  public FragmentCircuitBreakerDialogBinding(final ConstraintLayout rootView,
      final ProgressBar progress, final View divider, final ImageView icon, final View actionButton,
      final TextView timerLabel, final TextView infoLabel, final TextView stateLabel) {
    this.rootView = rootView;
    this.progress = progress;
    this.divider = divider;
    this.icon = icon;
    this.actionButton = actionButton;
    this.timerLabel = timerLabel;
    this.infoLabel = infoLabel;
    this.messageText = infoLabel;
    this.stateLabel = stateLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentCircuitBreakerDialogBinding bind(final View view) {
    int viewId;
    missingId: {
      // Lookups follow this fixed order, so the error names the first missing id in it.
      viewId = R.id.progress;
      final ProgressBar progress = ViewBindings.findChildViewById(view, viewId);
      if (progress == null) {
        break missingId;
      }
      viewId = R.id.divider;
      final View divider = ViewBindings.findChildViewById(view, viewId);
      if (divider == null) {
        break missingId;
      }
      viewId = R.id.icon;
      final ImageView icon = ViewBindings.findChildViewById(view, viewId);
      if (icon == null) {
        break missingId;
      }
      viewId = R.id.actionButton;
      final View actionButton = ViewBindings.findChildViewById(view, viewId);
      if (actionButton == null) {
        break missingId;
      }
      viewId = R.id.timerLabel;
      final TextView timerLabel = ViewBindings.findChildViewById(view, viewId);
      if (timerLabel == null) {
        break missingId;
      }
      // Found once here; this single reference fills both infoLabel and messageText.
      viewId = R.id.infoLabel;
      final TextView infoLabel = ViewBindings.findChildViewById(view, viewId);
      if (infoLabel == null) {
        break missingId;
      }
      viewId = R.id.stateLabel;
      final TextView stateLabel = ViewBindings.findChildViewById(view, viewId);
      if (stateLabel == null) {
        break missingId;
      }
      // The root is cast only after all seven children are found, so a wrong root type fails here
      // with ClassCastException.
      return new FragmentCircuitBreakerDialogBinding((ConstraintLayout) view, progress, divider,
          icon, actionButton, timerLabel, infoLabel, stateLabel);
    }
    // viewId still holds the id that failed, and getResourceName turns it into a package:type/name
    // string for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
