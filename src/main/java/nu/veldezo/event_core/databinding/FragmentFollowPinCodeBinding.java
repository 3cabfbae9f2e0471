/*
 * Binds the follow PIN code screen by resolving eight required children of the given root; two of
 * them are included layouts wrapped in their own bindings. bind checks the children in a fixed
 * order and stops at the first one that is absent, throwing an error with that view's resource
 * name. The binding is built only when every child is present.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_follow_pin_code.xml; the root is a ConstraintLayout.
 */
public final class FragmentFollowPinCodeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progress;

  public final View scanQrBtn;

  /**
   * A nested binding for the keypad layout. Its views are reached through pin rather than through
   * fields here.
   */
  public final ViewPinKeypadBinding pin;

  public final ViewPinInputBinding pinInput;

  public final View loadingOverlay;

  public final android.widget.ImageView image;

  public final android.widget.TextView initials;

  public final android.widget.TextView nameText;

  public FragmentFollowPinCodeBinding(final ConstraintLayout rootView, final ProgressBar progress,
      final View scanQrBtn, final ViewPinKeypadBinding pin, final ViewPinInputBinding pinInput,
      final View loadingOverlay, final android.widget.ImageView image, final android.widget.TextView initials, final android.widget.TextView nameText) {
    this.image = image;
    this.initials = initials;
    this.nameText = nameText;
    this.rootView = rootView;
    this.progress = progress;
    this.scanQrBtn = scanQrBtn;
    this.pin = pin;
    this.pinInput = pinInput;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentFollowPinCodeBinding bind(final View view) {
    // viewId always holds the id looked up last. That is why each step assigns it before the
    // lookup, not after.
    int viewId;
    missingId: {
      viewId = R.id.progress;
      final ProgressBar progress = ViewBindings.findChildViewById(view, viewId);
      if (progress == null) {
        break missingId;
      }
      viewId = R.id.scanQrBtn;
      final View scanQrBtn = ViewBindings.findChildViewById(view, viewId);
      if (scanQrBtn == null) {
        break missingId;
      }
      viewId = R.id.pin;
      final View pinView = ViewBindings.findChildViewById(view, viewId);
      if (pinView == null) {
        break missingId;
      }
      // The keypad binding is built as soon as its root is found, before pinInput is checked. It
      // therefore exists even if a later lookup fails and the whole bind throws.
      final ViewPinKeypadBinding pin = ViewPinKeypadBinding.bind(pinView);
      viewId = R.id.pinInput;
      final View pinInputView = ViewBindings.findChildViewById(view, viewId);
      if (pinInputView == null) {
        break missingId;
      }
      final ViewPinInputBinding pinInput = ViewPinInputBinding.bind(pinInputView);
      viewId = R.id.loadingOverlay;
      final View loadingOverlay = ViewBindings.findChildViewById(view, viewId);
      if (loadingOverlay == null) {
        break missingId;
      }
      // image, initials and nameText come last in the order, so a layout missing both pin and
      // image reports pin.
      viewId = R.id.image;
      final android.widget.ImageView image = ViewBindings.findChildViewById(view, viewId);
      if (image == null) {
        break missingId;
      }
      viewId = R.id.initials;
      final android.widget.TextView initials = ViewBindings.findChildViewById(view, viewId);
      if (initials == null) {
        break missingId;
      }
      viewId = R.id.nameText;
      final android.widget.TextView nameText = ViewBindings.findChildViewById(view, viewId);
      if (nameText == null) {
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout. The nested bindings are passed in,
      // not their root views.
      return new FragmentFollowPinCodeBinding((ConstraintLayout) view, progress, scanQrBtn, pin,
          pinInput, loadingOverlay, image, initials, nameText);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
