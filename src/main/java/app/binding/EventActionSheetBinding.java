/*
 * Bundles the views of a linear-layout sheet with an action button, a progress bar, a plain button
 * and a nested section, stored once by the constructor and read by callers; getRoot returns the
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.ui.binding.MarkerPoiBinding;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

public final class EventActionSheetBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EventActionButton actionButton;

  public final ProgressBar progressBar;

  public final EventButton button;

  /**
   * Holds a MarkerPoiBinding object rather than a View, so callers go through it to reach the
   * nested section's views.
   */
  public final MarkerPoiBinding sectionView;

  public EventActionSheetBinding(final LinearLayout rootView,
      final EventActionButton actionButton, final ProgressBar progressBar,
      final EventButton button, final MarkerPoiBinding sectionView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.button = button;
    this.sectionView = sectionView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
