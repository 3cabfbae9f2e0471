/*
 * Holds a screen with a BottomNavigationView under a ConstraintLayout root, along with two
 * FrameLayout containers and two ImageViews, one a background. The caller passes every view, and
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBottomNavBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout fragmentViewerContainer;

  @NonNull
  public final ImageView imageView;

  /**
   * backgroundImage and imageView are both ImageViews, and contentFrame and
   * fragmentViewerContainer are both FrameLayouts, so swapping either pair compiles and binds the
   * wrong view.
   */
  public MainBottomNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull BottomNavigationView bottomNav,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout fragmentViewerContainer,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.bottomNav = bottomNav;
    this.contentFrame = contentFrame;
    this.fragmentViewerContainer = fragmentViewerContainer;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
