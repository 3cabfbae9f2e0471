/*
 * Stores the about sheet's views given to its constructor. getRoot returns the NestedScrollView
 * with its own type, so callers reach the scrolling container without a cast.
 */
package app.binding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the scrolling about sheet: the build line, the content container, the
 * copyright and the version. ui.AboutBottomSheetBinder looks them up (it also requires the app
 * icon card, which is not kept).
 */
public final class FragmentAboutBottomSheetBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final TextView build;

  public final ConstraintLayout container;

  public final TextView copyright;

  public final TextView version;

  /**
   * No lookups happen here: every view must already have been found, and whatever is passed, null
   * included, is kept as is.
   */
  public FragmentAboutBottomSheetBinding(final NestedScrollView rootView, final TextView build,
      final ConstraintLayout container, final TextView copyright, final TextView version) {
    this.rootView = rootView;
    this.build = build;
    this.container = container;
    this.copyright = copyright;
    this.version = version;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
