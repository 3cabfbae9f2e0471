/*
 * Holds a scroll-view screen's primary and secondary buttons, a nested header binding and a title,
 * all final and set by the constructor; getRoot returns the ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.binding.ItemBinding;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventButton;

public final class ScrollActionBinding implements ViewBinding {
  public final ScrollView rootView;

  public final EventButton primaryButton;

  public final EventButton secondaryButton;

  public final ItemBinding headerView;

  public final TextView titleText;

  /**
   * The two button parameters share a type, so swapping them compiles and binds the actions to the
   * opposite views.
   */
  public ScrollActionBinding(final ScrollView rootView, final EventButton primaryButton,
      final EventButton secondaryButton, final ItemBinding headerView,
      final TextView titleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.headerView = headerView;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
