/*
 * Binds the Ixla via dialog. bind resolves eight required children under the given root: first the
 * close, confirm and retry controls and the container, then the time view and three text views.
 * The first absent child ends the lookup and is named in the thrown error. Otherwise the root is
 * cast to ConstraintLayout and wrapped together with all eight children.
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
 * Holds the views of fragment_ixla_via_dialog.xml; the root is a ConstraintLayout.
 */
public final class FragmentIxlaViaDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, unlike confirmButton and retryButton, which are TextViews.
   */
  public final View closeButton;

  public final TextView confirmButton;

  public final TextView retryButton;

  public final LinearLayout container;

  /**
   * Typed only as View, so callers can change it only through View methods unless they cast it.
   */
  public final View ixlaViaTime;

  /**
   * Written as a fully qualified name, but it is the same android.widget.TextView type as the
   * imported fields above.
   */
  public final android.widget.TextView participantName;

  public final android.widget.TextView raceName;

  public final android.widget.TextView description;

  public FragmentIxlaViaDialogBinding(final ConstraintLayout rootView, final View closeButton,
      final TextView confirmButton, final TextView retryButton, final LinearLayout container,
      final View ixlaViaTime, final android.widget.TextView participantName, final android.widget.TextView raceName, final android.widget.TextView description) {
    // The assignment order differs from the parameter order. This has no effect, because the
    // fields are final and nothing reads them during construction.
    this.participantName = participantName;
    this.raceName = raceName;
    this.description = description;
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.retryButton = retryButton;
    this.container = container;
    this.ixlaViaTime = ixlaViaTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentIxlaViaDialogBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.closeButton;
      final View closeButton = ViewBindings.findChildViewById(view, viewId);
      if (closeButton == null) {
        break missingId;
      }
      viewId = R.id.confirmButton;
      final TextView confirmButton = ViewBindings.findChildViewById(view, viewId);
      if (confirmButton == null) {
        break missingId;
      }
      viewId = R.id.retryButton;
      final TextView retryButton = ViewBindings.findChildViewById(view, viewId);
      if (retryButton == null) {
        break missingId;
      }
      viewId = R.id.container;
      final LinearLayout container = ViewBindings.findChildViewById(view, viewId);
      if (container == null) {
        break missingId;
      }
      // A missing view from here on still reports its own id, because viewId is set before each
      // lookup.
      viewId = R.id.ixlaViaTime;
      final View ixlaViaTime = ViewBindings.findChildViewById(view, viewId);
      if (ixlaViaTime == null) {
        break missingId;
      }
      viewId = R.id.participantName;
      final android.widget.TextView participantName = ViewBindings.findChildViewById(view, viewId);
      if (participantName == null) {
        break missingId;
      }
      viewId = R.id.raceName;
      final android.widget.TextView raceName = ViewBindings.findChildViewById(view, viewId);
      if (raceName == null) {
        break missingId;
      }
      viewId = R.id.description;
      final android.widget.TextView description = ViewBindings.findChildViewById(view, viewId);
      if (description == null) {
        break missingId;
      }
      // Arguments must follow the constructor's parameter order. participantName, raceName and
      // description share one type, so swapping them still compiles.
      return new FragmentIxlaViaDialogBinding((ConstraintLayout) view, closeButton, confirmButton,
          retryButton, container, ixlaViaTime, participantName, raceName, description);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
