/*
 * Binds the PIN keypad layout: bind resolves the backspace and search image buttons, the QR scan
 * button, the follow image and the grid in that fixed order and builds a holder of final
 * references to them. There is no inflate method, so the view must already be inflated; children
 * of the grid are not bound individually and are reached through the grid field.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of view_pin_keypad.xml; the root is a LinearLayout.
 */
public final class ViewPinKeypadBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageButton btnBackspace;

  public final ImageButton btnSearch;

  public final MaterialButton buttonScanQr;

  public final ImageView followImage;

  /**
   * Only the GridLayout itself is held; any views inside it must be reached through it.
   */
  public final GridLayout grid;

  public ViewPinKeypadBinding(final LinearLayout rootView, final ImageButton btnBackspace,
      final ImageButton btnSearch, final MaterialButton buttonScanQr, final ImageView followImage,
      final GridLayout grid) {
    this.rootView = rootView;
    this.btnBackspace = btnBackspace;
    this.btnSearch = btnSearch;
    this.buttonScanQr = buttonScanQr;
    this.followImage = followImage;
    this.grid = grid;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ViewPinKeypadBinding bind(final View view) {
    // The check order decides which id the error reports: with both followImage and grid absent,
    // viewId still holds R.id.followImage at the break, so the message names followImage.
    int viewId;
    missingId: {
      viewId = R.id.btnBackspace;
      final ImageButton btnBackspace = ViewBindings.findChildViewById(view, viewId);
      if (btnBackspace == null) {
        break missingId;
      }
      viewId = R.id.btnSearch;
      final ImageButton btnSearch = ViewBindings.findChildViewById(view, viewId);
      if (btnSearch == null) {
        break missingId;
      }
      viewId = R.id.buttonScanQr;
      final MaterialButton buttonScanQr = ViewBindings.findChildViewById(view, viewId);
      if (buttonScanQr == null) {
        break missingId;
      }
      viewId = R.id.followImage;
      final ImageView followImage = ViewBindings.findChildViewById(view, viewId);
      if (followImage == null) {
        break missingId;
      }
      viewId = R.id.grid;
      final GridLayout grid = ViewBindings.findChildViewById(view, viewId);
      if (grid == null) {
        break missingId;
      }
      // Reached only after all five lookups succeed; the cast expects a LinearLayout root.
      return new ViewPinKeypadBinding((LinearLayout) view, btnBackspace, btnSearch, buttonScanQr,
          followImage, grid);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
