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

  public final ViewPinKeypadBinding pin;

  public FragmentFollowPinCodeBinding(final ConstraintLayout rootView, final ProgressBar progress,
      final View scanQrBtn, final ViewPinKeypadBinding pin) {
    this.rootView = rootView;
    this.progress = progress;
    this.scanQrBtn = scanQrBtn;
    this.pin = pin;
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
      final ViewPinKeypadBinding pin = ViewPinKeypadBinding.bind(pinView);
      return new FragmentFollowPinCodeBinding((ConstraintLayout) view, progress, scanQrBtn, pin);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
