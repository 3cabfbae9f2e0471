/*
 * Typed binding for a layout made of a single FrameLayout; bind checks and casts the root, and
 * getRoot hands it back, with no child fields to fill.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of view_tracking_bottom_sheet.xml; the root is a FrameLayout.
 */
public final class ViewTrackingBottomSheetBinding implements ViewBinding {
  public final FrameLayout rootView;

  public ViewTrackingBottomSheetBinding(final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The layout has no child views to look up, so only the root is checked and cast.
   */
  public static ViewTrackingBottomSheetBinding bind(final View view) {
    // A null view fails with the message "rootView" before the cast below is tried.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewTrackingBottomSheetBinding((FrameLayout) view);
  }
}
