/*
 * bind looks up the scanner screen's five children by id under the given view and stops at the
 * first missing one. The constructor only stores the references, so all checking happens in bind.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventActionButton;

/**
 * Holds the views of fragment_scan_qr.xml; the root is a ConstraintLayout.
 */
public final class FragmentScanQrBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The camera-backed scanner view from the journeyapps barcode library.
   */
  public final BarcodeView barcodeView;

  public final ProgressBar progressBar;

  public final View actionButton;

  public final View loadingOverlay;

  public final EventActionButton back;

  /**
   * Assigns references only, with no checks; the object is meant to come from bind.
   */
  public FragmentScanQrBinding(final ConstraintLayout rootView, final BarcodeView barcodeView,
      final ProgressBar progressBar, final View actionButton,
      final View loadingOverlay, final EventActionButton back) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.loadingOverlay = loadingOverlay;
    this.back = back;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentScanQrBinding bind(final View view) {
    int viewId;
    missingId: {
      // Checked first, so a layout lacking every child reports the barcodeView id.
      viewId = R.id.barcodeView;
      final BarcodeView barcodeView = ViewBindings.findChildViewById(view, viewId);
      if (barcodeView == null) {
        break missingId;
      }
      viewId = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
      if (progressBar == null) {
        break missingId;
      }
      viewId = R.id.actionButton;
      final View actionButton = ViewBindings.findChildViewById(view, viewId);
      if (actionButton == null) {
        break missingId;
      }
      viewId = R.id.loadingOverlay;
      final View loadingOverlay = ViewBindings.findChildViewById(view, viewId);
      if (loadingOverlay == null) {
        break missingId;
      }
      viewId = R.id.back;
      final EventActionButton back = ViewBindings.findChildViewById(view, viewId);
      if (back == null) {
        break missingId;
      }
      // Reached only when all five lookups returned non-null views; the cast takes the given view
      // itself as the root.
      return new FragmentScanQrBinding((ConstraintLayout) view, barcodeView, progressBar,
          actionButton, loadingOverlay, back);
    }
    // viewId still holds the id whose lookup failed, for example R.id.loadingOverlay when only the
    // overlay is absent.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
