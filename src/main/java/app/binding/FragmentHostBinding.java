/*
 * Holds a host screen's views under a ConstraintLayout root: a FragmentContainerView for child
 * fragments, an icon ImageView, a ProgressBar and an inner FrameLayout. The caller supplies the
 * views, and getRoot returns the ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragChallengeItems;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rootFrameLayout;

  /**
   * rootFrameLayout is a child passed separately from rootView; getRoot returns the
   * ConstraintLayout, not this frame.
   */
  public FragmentHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragChallengeItems, @NonNull ImageView iconImage,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout rootFrameLayout) {
    this.rootView = rootView;
    this.fragChallengeItems = fragChallengeItems;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.rootFrameLayout = rootFrameLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
