/*
 * Holds the views of an action panel rooted at a LinearLayout: a primary EventActionButton, two
 * EventButtons, a progress bar, a title and an ItemBinding. The constructor copies each argument
 * into its final field, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.binding.ItemBinding;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

public final class EventActionsBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final EventActionButton primaryButton;

  public final ProgressBar progressBar;

  public final EventButton secondaryButton;

  public final EventButton tertiaryButton;

  public final TextView title;

  public final ItemBinding infoView;

  /**
   * secondaryButton and tertiaryButton are both EventButton, so swapping them in a call compiles;
   * their position in this list decides which is which.
   */
  public EventActionsBinding(LinearLayout rootView,
      EventActionButton primaryButton, EventButton secondaryButton,
      EventButton tertiaryButton, ProgressBar progressBar,
      ItemBinding infoView, TextView title) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.progressBar = progressBar;
    this.infoView = infoView;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
