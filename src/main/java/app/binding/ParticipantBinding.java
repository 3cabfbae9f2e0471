/*
 * One class serves two layouts, told apart by the final variant field: 0 is a participant row
 * rooted at a ConstraintLayout, built by bind, and 1 is a number keypad rooted at a GridLayout,
 * built by bindKeypad. The keypad constructor reuses the row's fields for keypad views, so what a
 * field holds depends on variant. Both factories check the required IDs in a fixed order and throw
 * a NullPointerException naming the first ID whose result is null.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.components.EventProfileStateButton;

public final class ParticipantBinding implements androidx.viewbinding.ViewBinding {
  /**
   * 0 for the row and 1 for the keypad, fixed by the constructor; getRoot treats any value other
   * than 0 as the keypad.
   */
  public final int variant;

  public final ViewGroup rootView;

  /** The root view; the same as rootView. */
  public final ViewGroup root;

  public final View divider;

  /**
   * Declared as View so it can hold the row's EventProfileStateButton and, for the keypad, the
   * digit6 TextView.
   */
  public final View followButton;

  public final ImageView followImage;

  public final ImageView image;

  public final TextView initials;

  public final TextView name;

  public final TextView position;

  /**
   * Declared as View: the row stores a DonutProgress here and the keypad stores its GridLayout.
   */
  public final View progress;

  public final TextView status;

  public final TextView time;

  public ParticipantBinding(ConstraintLayout rootView, View divider,
      EventProfileStateButton followButton, ImageView followImage, ImageView image,
      TextView initials, TextView name, TextView position, DonutProgress progress,
      TextView status, TextView time) {
    variant = 0;
    this.rootView = rootView;
    this.root = rootView;
    this.divider = divider;
    this.followButton = followButton;
    this.followImage = followImage;
    this.image = image;
    this.initials = initials;
    this.name = name;
    this.position = position;
    this.progress = progress;
    this.status = status;
    this.time = time;
  }

  // Keypad layout: the shared fields hold the keypad's views.
  public ParticipantBinding(GridLayout rootView, ImageView buttonBackspace, ImageView buttonScanQr,
      TextView digit0, TextView digit1, TextView digit2, TextView digit3, TextView digit4,
      TextView digit5, TextView digit6, GridLayout grid) {
    variant = 1;
    this.rootView = rootView;
    this.root = rootView;
    // Keypad mapping: followImage holds backspace, image the QR-scan button, and initials, name,
    // position, status, time, divider and followButton hold digits 0 to 6 in that order. Check
    // variant before reading these fields.
    this.followImage = buttonBackspace;
    this.image = buttonScanQr;
    this.initials = digit0;
    this.name = digit1;
    this.position = digit2;
    this.status = digit3;
    this.time = digit4;
    this.divider = digit5;
    this.followButton = digit6;
    // bindKeypad passes its root for both rootView and grid, so progress, rootView and root are
    // then one object.
    this.progress = grid;
  }

  @Override
  public final View getRoot() {
    // The cast matches the type each constructor stored; the same object is returned in both
    // cases.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (GridLayout) rootView;
    }
  }

  /**
   * Builds the variant-0 row from an already inflated view. id is set before each ID's check so
   * that a null result leaves it naming that ID; for example, if divider and followButton are
   * found but followContainer is not, the message ends with followContainer's resource name.
   */
  public static ParticipantBinding bind(View rootView) {
    View next;
    int id;
    missingId: {
      id = R.id.divider;
      next = s6.b_2.u(R.id.divider, rootView);
      if (next == null) {
        break missingId;
      }
      View divider = (View) next;

      id = R.id.followButton;
      next = s6.b_2.u(R.id.followButton, rootView);
      if (next == null) {
        break missingId;
      }
      EventProfileStateButton followButton = (EventProfileStateButton) next;

      // followContainer, followProgress and imageContainer must be present for bind to succeed,
      // though the constructor takes no argument for them.
      id = R.id.followContainer;
      next = s6.b_2.u(R.id.followContainer, rootView);
      if (next == null) {
        break missingId;
      }

      id = R.id.followImage;
      next = s6.b_2.u(R.id.followImage, rootView);
      if (next == null) {
        break missingId;
      }
      ImageView followImage = (ImageView) next;

      id = R.id.followProgress;
      next = s6.b_2.u(R.id.followProgress, rootView);
      if (next == null) {
        break missingId;
      }

      // This ID comes from a different package's R class than the others.
      id = com.davemorrissey.labs.subscaleview.R.id.image;
      next = s6.b_2.u(com.davemorrissey.labs.subscaleview.R.id.image, rootView);
      if (next == null) {
        break missingId;
      }
      ImageView image = (ImageView) next;

      id = R.id.imageContainer;
      next = s6.b_2.u(R.id.imageContainer, rootView);
      if (next == null) {
        break missingId;
      }

      id = R.id.initials;
      next = s6.b_2.u(R.id.initials, rootView);
      if (next == null) {
        break missingId;
      }
      TextView initials = (TextView) next;

      id = R.id.name;
      next = s6.b_2.u(R.id.name, rootView);
      if (next == null) {
        break missingId;
      }
      TextView name = (TextView) next;

      id = R.id.position;
      next = s6.b_2.u(R.id.position, rootView);
      if (next == null) {
        break missingId;
      }
      TextView position = (TextView) next;

      id = R.id.progress;
      next = s6.b_2.u(R.id.progress, rootView);
      if (next == null) {
        break missingId;
      }
      // A view of another type under this ID throws ClassCastException; only a null result leads
      // to the NullPointerException below.
      DonutProgress progress = (DonutProgress) next;

      id = R.id.status;
      next = s6.b_2.u(R.id.status, rootView);
      if (next == null) {
        break missingId;
      }
      TextView status = (TextView) next;

      id = com.davemorrissey.labs.subscaleview.R.id.time;
      next = s6.b_2.u(com.davemorrissey.labs.subscaleview.R.id.time, rootView);
      if (next == null) {
        break missingId;
      }
      TextView time = (TextView) next;

      // rootView must itself be a ConstraintLayout, or this cast fails after every check has
      // passed.
      return new ParticipantBinding((ConstraintLayout) rootView, divider, followButton, followImage,
          image, initials, name, position, progress, status, time);
    }
    // Reached only through a break; getResourceName turns the id that failed into its full
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Builds the variant-1 keypad in the same way as bind, checking IDs from buttonBackspace through
   * digit9.
   */
  public static ParticipantBinding bindKeypad(View rootView) {
    View next;
    int id;
    missingId: {
      id = R.id.buttonBackspace;
      next = s6.b_2.u(R.id.buttonBackspace, rootView);
      if (next == null) {
        break missingId;
      }
      ImageView buttonBackspace = (ImageView) next;

      id = R.id.buttonScanQr;
      next = s6.b_2.u(R.id.buttonScanQr, rootView);
      if (next == null) {
        break missingId;
      }
      ImageView buttonScanQr = (ImageView) next;

      id = R.id.digit0;
      next = s6.b_2.u(R.id.digit0, rootView);
      if (next == null) {
        break missingId;
      }
      TextView digit0 = (TextView) next;

      id = R.id.digit1;
      next = s6.b_2.u(R.id.digit1, rootView);
      if (next == null) {
        break missingId;
      }
      TextView digit1 = (TextView) next;

      id = R.id.digit2;
      next = s6.b_2.u(R.id.digit2, rootView);
      if (next == null) {
        break missingId;
      }
      TextView digit2 = (TextView) next;

      id = R.id.digit3;
      next = s6.b_2.u(R.id.digit3, rootView);
      if (next == null) {
        break missingId;
      }
      TextView digit3 = (TextView) next;

      id = R.id.digit4;
      next = s6.b_2.u(R.id.digit4, rootView);
      if (next == null) {
        break missingId;
      }
      TextView digit4 = (TextView) next;

      id = R.id.digit5;
      next = s6.b_2.u(R.id.digit5, rootView);
      if (next == null) {
        break missingId;
      }
      TextView digit5 = (TextView) next;

      id = R.id.digit6;
      next = s6.b_2.u(R.id.digit6, rootView);
      if (next == null) {
        break missingId;
      }
      TextView digit6 = (TextView) next;

      // digit7 to digit9 must be present for bindKeypad to succeed, though the constructor's
      // parameters stop at digit6.
      id = R.id.digit7;
      next = s6.b_2.u(R.id.digit7, rootView);
      if (next == null) {
        break missingId;
      }

      id = R.id.digit8;
      next = s6.b_2.u(R.id.digit8, rootView);
      if (next == null) {
        break missingId;
      }

      id = R.id.digit9;
      next = s6.b_2.u(R.id.digit9, rootView);
      if (next == null) {
        break missingId;
      }

      // The root must be a GridLayout.
      GridLayout root = (GridLayout) rootView;
      return new ParticipantBinding(root, buttonBackspace, buttonScanQr, digit0,
          digit1, digit2, digit3, digit4, digit5, digit6, root);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
