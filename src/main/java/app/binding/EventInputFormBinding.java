/*
 * Groups an action button, one input, a progress bar and a secondary button under a LinearLayout
 * root, each stored by the constructor for callers to read directly; getRoot exposes the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventInput;

public final class EventInputFormBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EventActionButton actionButton;

  public final EventInput inputField;

  public final ProgressBar progressBar;

  public final EventButton secondaryButton;

  /**
   * Parameter order matches field order here; each reference is kept as passed, so the binding is
   * only as complete as its caller's arguments.
   */
  public EventInputFormBinding(final LinearLayout rootView, final EventActionButton actionButton,
      final EventInput inputField, final ProgressBar progressBar,
      final EventButton secondaryButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.inputField = inputField;
    this.progressBar = progressBar;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
