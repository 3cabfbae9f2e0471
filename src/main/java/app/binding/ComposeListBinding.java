/*
 * Binds a layout rooted at a NestedScrollView, keeping a ConstraintLayout container, a
 * ComposeView, a progress bar, two EventButtons and a label in final fields. The constructor
 * stores each view once, and getRoot returns the NestedScrollView rather than the container, so
 * the scroll view is what gets attached.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import nu.veldezo.event_core.components.EventButton;

public final class ComposeListBinding implements androidx.viewbinding.ViewBinding {
  public final NestedScrollView rootView;

  public final ComposeView composeView;

  public final ConstraintLayout container;

  public final EventButton firstButton;

  public final TextView label;

  public final ProgressBar progressBar;

  public final EventButton secondButton;

  /**
   * The parameter order differs from the field order; callers must follow this list, since both
   * buttons share a type and can be swapped silently.
   */
  public ComposeListBinding(NestedScrollView rootView,
      ConstraintLayout container, ComposeView composeView,
      ProgressBar progressBar, EventButton firstButton,
      EventButton secondButton, TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.composeView = composeView;
    this.progressBar = progressBar;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
