/*
 * Holds a ScrollView root with a frame and a progress bar, both stored by the constructor and read
 * by callers.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollProgressBinding implements ViewBinding {
  public final ScrollView rootView;

  public final FrameLayout frame;

  public final ProgressBar progressBar;

  /**
   * References are kept as passed, with no checks, so null arguments stay null.
   */
  public ScrollProgressBinding(final ScrollView rootView, final FrameLayout frame,
      final ProgressBar progressBar) {
    this.rootView = rootView;
    this.frame = frame;
    this.progressBar = progressBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
