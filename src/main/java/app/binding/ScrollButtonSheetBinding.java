/*
 * Holds a ScrollView root, one button and a nested MarkerPoiBinding section, stored once by the
 * constructor for callers to read.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import app.ui.binding.MarkerPoiBinding;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventButton;

public final class ScrollButtonSheetBinding implements ViewBinding {
  public final ScrollView rootView;

  public final EventButton button;

  /**
   * A binding object, not a View; its own fields reach the section's views.
   */
  public final MarkerPoiBinding sectionView;

  public ScrollButtonSheetBinding(final ScrollView rootView, final EventButton button,
      final MarkerPoiBinding sectionView) {
    this.rootView = rootView;
    this.button = button;
    this.sectionView = sectionView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
