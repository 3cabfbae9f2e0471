/*
 * Binds the PIN code screen of settings: a progress bar, a primary button, a keypad and a PIN
 * input row (each wrapped in its own nested binding), a status message, a codeSlots text, and an
 * image, initials and name text. bind looks up nine ids in order, wrapping keypad and pinInput as
 * soon as each is found. The constructor stores everything and adds loadingOverlay and messageText
 * as second names for progressBar and statusMessage.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_settings_pin_code.xml; the root is a ConstraintLayout.
 */
public final class FragmentSettingsPinCodeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public final View primaryButton;

  public final ViewPinKeypadBinding keypad;

  public final TextView statusMessage;

  public final TextView codeSlots;

  /** The row of code slots. */
  public final ViewPinInputBinding pinInput;

  /** progressBar under the name the Java observers read. */
  public final View loadingOverlay;

  /** statusMessage under the name the Java observers read. */
  public final TextView messageText;

  /**
   * image, initials and nameText are required by bind like the other views, so a layout lacking
   * any of them fails binding with that view's id.
   */
  public final android.widget.ImageView image;

  public final android.widget.TextView initials;

  public final android.widget.TextView nameText;

  public FragmentSettingsPinCodeBinding(final ConstraintLayout rootView,
      final ProgressBar progressBar, final View primaryButton, final ViewPinKeypadBinding keypad,
      final TextView statusMessage, final TextView codeSlots, final ViewPinInputBinding pinInput, final android.widget.ImageView image, final android.widget.TextView initials, final android.widget.TextView nameText) {
    // The field stores are independent of one another, so their order here does not matter; the
    // two aliases below read only parameters.
    this.image = image;
    this.initials = initials;
    this.nameText = nameText;
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.primaryButton = primaryButton;
    this.keypad = keypad;
    this.statusMessage = statusMessage;
    this.codeSlots = codeSlots;
    this.pinInput = pinInput;
    // loadingOverlay is typed View although it holds the ProgressBar, so it offers only View
    // methods without a cast.
    this.loadingOverlay = progressBar;
    this.messageText = statusMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentSettingsPinCodeBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
      if (progressBar == null) {
        break missingId;
      }
      viewId = R.id.primaryButton;
      final View primaryButton = ViewBindings.findChildViewById(view, viewId);
      if (primaryButton == null) {
        break missingId;
      }
      viewId = R.id.keypad;
      final View keypadView = ViewBindings.findChildViewById(view, viewId);
      if (keypadView == null) {
        break missingId;
      }
      // The keypad binding is made before statusMessage is checked, so any exception from that
      // nested bind surfaces before later ids are looked up.
      final ViewPinKeypadBinding keypad = ViewPinKeypadBinding.bind(keypadView);
      viewId = R.id.statusMessage;
      final TextView statusMessage = ViewBindings.findChildViewById(view, viewId);
      if (statusMessage == null) {
        break missingId;
      }
      viewId = R.id.codeSlots;
      final TextView codeSlots = ViewBindings.findChildViewById(view, viewId);
      if (codeSlots == null) {
        break missingId;
      }
      viewId = R.id.pinInput;
      final View pinInputView = ViewBindings.findChildViewById(view, viewId);
      if (pinInputView == null) {
        break missingId;
      }
      // pinInput is wrapped right after it is found, in the same way as the keypad, before the
      // image, initials and nameText checks run.
      final ViewPinInputBinding pinInput = ViewPinInputBinding.bind(pinInputView);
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
      // Ten arguments in constructor order; several TextViews share a type, so swapping
      // statusMessage, codeSlots, initials or nameText would compile but misbind.
      return new FragmentSettingsPinCodeBinding((ConstraintLayout) view, progressBar, primaryButton,
          keypad, statusMessage, codeSlots, pinInput, image, initials, nameText);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
