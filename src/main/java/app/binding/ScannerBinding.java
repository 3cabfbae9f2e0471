/*
 * Holds a barcode scanning screen under a FrameLayout root: a BarcodeView, a container
 * FrameLayout, a ProgressBar and an exit EventActionButton; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.journeyapps.barcodescanner.BarcodeView;

import nu.veldezo.event_core.components.EventActionButton;

public final class ScannerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EventActionButton exitButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout scannerMainContainer;

  @NonNull
  public final BarcodeView zxingBarcodeScanner;

  /**
   * rootView and scannerMainContainer are both FrameLayouts, so their order matters; the other
   * types are distinct.
   */
  public ScannerBinding(@NonNull FrameLayout rootView, @NonNull EventActionButton exitButton,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout scannerMainContainer,
      @NonNull BarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.progressBar = progressBar;
    this.scannerMainContainer = scannerMainContainer;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
