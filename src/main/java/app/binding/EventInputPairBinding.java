/*
 * Holds the views of a two-input linear form with an action button, a button and a progress bar.
 * The constructor stores each view and then copies the two inputs into alias fields, so both names
 * reach the same EventInput objects.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventInput;

public final class EventInputPairBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EventActionButton actionButton;

  public final EventInput inputField;

  public final EventInput secondInputField;

  public final ProgressBar progressBar;

  public final EventButton button;

  /** The same field under the name the Java screen updater reads. */
  public final EventInput firstNameInput;

  /** The same field under the name the Java screen updater reads. */
  public final EventInput lastNameInput;

  /**
   * progressBar comes before actionButton in the parameters, unlike the field order; the two
   * inputs are last and in first-then-second order.
   */
  public EventInputPairBinding(final LinearLayout rootView, final ProgressBar progressBar,
      final EventActionButton actionButton, final EventButton button,
      final EventInput inputField, final EventInput secondInputField) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.inputField = inputField;
    this.secondInputField = secondInputField;
    this.progressBar = progressBar;
    this.button = button;
    // These read the fields set just above, so they must stay after those assignments.
    this.firstNameInput = this.inputField;
    this.lastNameInput = this.secondInputField;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
