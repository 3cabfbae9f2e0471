/*
 * Holds the QR scan screen's views: a back button, a loading overlay and its indicator, and the
 * BarcodeView scanner. The constructor stores them as passed, with no null checks, and getRoot
 * returns the FrameLayout root. Callers build it with the constructor alone.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import nu.veldezo.event_core.components.EventActionButton;

/**
 * Holds the views of fragment_scan_qr.xml; the root is a FrameLayout.
 */
public final class FragmentScanQrBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final EventActionButton back;

  public final ProgressBar loadingIndicator;

  public final FrameLayout loadingOverlay;

  public final BarcodeView scanner;

  public FragmentScanQrBinding(final FrameLayout rootView, final EventActionButton back,
      final ProgressBar loadingIndicator, final FrameLayout loadingOverlay,
      final BarcodeView scanner) {
    this.rootView = rootView;
    this.back = back;
    this.loadingIndicator = loadingIndicator;
    this.loadingOverlay = loadingOverlay;
    this.scanner = scanner;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
