/*
 * Typed holder for the notifications setup screen's views. bind(view) hands all the work to
 * NotificationsBinder.INSTANCE.invoke, which supplies the root and three views to the constructor.
 * The constructor copies each of the three into a second field as well. So nextButton and
 * primaryButton, title and titleText, and toggleContainer and optionsLayout are each two names for
 * one object.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ParticipantMarkerBinding;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of fragment_profile_setup_notifications.xml; the root is a ScrollView.
 */
public final class FragmentProfileSetupNotificationsBinding implements ViewBinding {
  public final ScrollView rootView;

  public final EventButton nextButton;

  public final TextView title;

  /**
   * A nested ParticipantMarkerBinding for the toggle area rather than a single view; the same
   * object is also exposed as optionsLayout.
   */
  public final ParticipantMarkerBinding toggleContainer;

  public final TextView titleText;

  public final EventButton primaryButton;

  /** The toggle container under the name the save handler reads (its two option rows). */
  public final ParticipantMarkerBinding optionsLayout;

  public FragmentProfileSetupNotificationsBinding(final ScrollView rootView,
      final EventButton nextButton, final TextView title,
      final ParticipantMarkerBinding toggleContainer) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.title = title;
    this.toggleContainer = toggleContainer;
    // The fragments reach some of these views under a second name.
    this.primaryButton = nextButton;
    this.titleText = title;
    this.optionsLayout = toggleContainer;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The lookups and their checks live in invoke(view); this is the entry point the fragments reference.
   */
  public static FragmentProfileSetupNotificationsBinding bind(final View view) {
    // Whatever invoke returns, or throws for an absent view, reaches the caller unchanged; this
    // method adds no checks of its own.
    return app.profile.setup.NotificationsBinder.INSTANCE.invoke(view);
  }
}
