/*
 * Holds the views of a scrollable card screen rooted at a NestedScrollView: two buttons, a frame,
 * an inner constraint layout, an icon, three text views, a progress bar and a nested header
 * binding. Fields are set once by the constructor and read directly by callers.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.ui.binding.ItemBinding;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventButton;

public final class NestedScrollCardBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final EventButton button;

  public final FrameLayout frame;

  public final ConstraintLayout constraintLayout;

  public final EventButton secondButton;

  public final ImageView icon;

  public final TextView titleText;

  public final ProgressBar progressBar;

  public final TextView subtitleText;

  /**
   * Holds an ItemBinding object, not a View.
   */
  public final ItemBinding headerView;

  public final TextView footerText;

  /**
   * Three TextView and two EventButton parameters share types, so their relative order is the only
   * thing tying each argument to its field.
   */
  public NestedScrollCardBinding(final NestedScrollView rootView, final EventButton button,
      final FrameLayout frame, final ConstraintLayout constraintLayout,
      final EventButton secondButton, final ImageView icon, final TextView titleText,
      final ProgressBar progressBar, final TextView subtitleText,
      final ItemBinding headerView, final TextView footerText) {
    this.rootView = rootView;
    this.button = button;
    this.frame = frame;
    this.constraintLayout = constraintLayout;
    this.secondButton = secondButton;
    this.icon = icon;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.headerView = headerView;
    this.footerText = footerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
