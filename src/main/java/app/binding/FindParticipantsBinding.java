/*
 * Binds a constraint-layout screen with two buttons by looking up its required views under a given
 * root. bind checks eight ids in a fixed order, keeps only the two buttons, and throws naming the
 * first id that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.util3.MediaUtils;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventButton;

public final class FindParticipantsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EventButton findParticipantsButton;

  public final EventButton scanQrButton;

  public FindParticipantsBinding(final ConstraintLayout rootView,
      final EventButton findParticipantsButton, final EventButton scanQrButton) {
    this.rootView = rootView;
    this.findParticipantsButton = findParticipantsButton;
    this.scanQrButton = scanQrButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each lookup casts its result, so a view of the wrong type under a required id throws
   * ClassCastException rather than the missing-view error.
   */
  public static FindParticipantsBinding bind(final View view) {
    // Set to each id just before its lookup, so when the block is left early it holds the id that
    // was not found.
    int viewId;
    missingId: {
      viewId = R.id.findParticipantsButton;
      final EventButton findParticipantsButtonView = (EventButton) MediaUtils.findViewByIdRecursive(
          R.id.findParticipantsButton, view);
      if (findParticipantsButtonView == null) {
        break missingId;
      }
      // The guideline, three cards, subtitle and title are looked up only to require their
      // presence; none is passed to the constructor.
      viewId = R.id.guideCenter;
      final Guideline guideCenterView = (Guideline) MediaUtils.findViewByIdRecursive(R.id.guideCenter, view);
      if (guideCenterView == null) {
        break missingId;
      }
      viewId = R.id.imageCenter;
      final CardView imageCenterView = (CardView) MediaUtils.findViewByIdRecursive(R.id.imageCenter, view);
      if (imageCenterView == null) {
        break missingId;
      }
      viewId = R.id.imageLeft;
      final CardView imageLeftView = (CardView) MediaUtils.findViewByIdRecursive(R.id.imageLeft, view);
      if (imageLeftView == null) {
        break missingId;
      }
      viewId = R.id.imageRight;
      final CardView imageRightView = (CardView) MediaUtils.findViewByIdRecursive(R.id.imageRight, view);
      if (imageRightView == null) {
        break missingId;
      }
      viewId = R.id.scanQrButton;
      final EventButton scanQrButtonView = (EventButton) MediaUtils.findViewByIdRecursive(R.id.scanQrButton, view);
      if (scanQrButtonView == null) {
        break missingId;
      }
      viewId = R.id.subtitle;
      final TextView subtitleView = (TextView) MediaUtils.findViewByIdRecursive(R.id.subtitle, view);
      if (subtitleView == null) {
        break missingId;
      }
      // This id comes from a different R class than the others, so the lookup uses whatever value
      // that class assigns to title.
      viewId = com.davemorrissey.labs.subscaleview.R.id.title;
      final TextView titleView = (TextView) MediaUtils.findViewByIdRecursive(com.davemorrissey.labs.subscaleview.R.id.title, view);
      if (titleView == null) {
        break missingId;
      }
      // view itself must be a ConstraintLayout, since it becomes rootView through this cast.
      return new FindParticipantsBinding((ConstraintLayout) view, findParticipantsButtonView, scanQrButtonView);
    }
    // Example: if imageLeft is absent, viewId still holds R.id.imageLeft, so the message ends with
    // that id's full resource name; getResourceName throws Resources.NotFoundException if the id
    // is unknown.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
