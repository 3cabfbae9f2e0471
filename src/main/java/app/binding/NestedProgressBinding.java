/*
 * Holds a NestedScrollView root with a background FrameLayout and a ProgressBar; getRoot returns
 * the scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public final class NestedProgressBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FrameLayout frBackgroundLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Both views are stored as passed; nothing checks that they are children of rootView.
   */
  public NestedProgressBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout frBackgroundLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.frBackgroundLayout = frBackgroundLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
