/*
 * Holds a FrameLayout root with a ProgressBar and an inner FrameLayout container, and stores that
 * container under a second name.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

public final class ProgressFrameBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout loadingContainer;

  /** The same view as loadingContainer: the overlay shown while loading (id loadingOverlay). */
  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * Only three views are taken; loadingOverlay is filled from loadingContainer, so hiding one
   * hides the other.
   */
  public ProgressFrameBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout loadingContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.loadingContainer = loadingContainer;
    this.loadingOverlay = loadingContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
