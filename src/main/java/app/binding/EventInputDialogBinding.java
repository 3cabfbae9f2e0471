/*
 * Holds the views of a single-input linear layout: an action button, the input, a progress bar and
 * a button. Fields are final and set only by the constructor; getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventInput;

public final class EventInputDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EventActionButton actionButton;

  public final EventInput inputField;

  public final ProgressBar progressBar;

  public final EventButton button;

  /**
   * Arguments are stored as given with no null checks, so a missing view surfaces only when a
   * caller uses its field.
   */
  public EventInputDialogBinding(final LinearLayout rootView,
      final EventActionButton actionButton, final EventInput inputField,
      final ProgressBar progressBar, final EventButton button) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.inputField = inputField;
    this.progressBar = progressBar;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
