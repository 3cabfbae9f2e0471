/*
 * Holds a scrolling form's views: a ProgressBar for loading, an EventInput for a member count, and
 * two EventButtons, one secondary and one for updating a team, all under a ScrollView root. The
 * caller passes each view, and getRoot returns the ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventInput;

public final class FormScrollBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final EventInput membersCountInput;

  @NonNull
  public final EventButton secondaryActionButton;

  @NonNull
  public final EventButton updateTeamButton;

  /**
   * The two EventButton parameters share a type, so their order must match secondaryActionButton
   * then updateTeamButton, or the buttons swap roles without a compile error.
   */
  public FormScrollBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar loadingIndicator, @NonNull EventInput membersCountInput,
      @NonNull EventButton secondaryActionButton, @NonNull EventButton updateTeamButton) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.membersCountInput = membersCountInput;
    this.secondaryActionButton = secondaryActionButton;
    this.updateTeamButton = updateTeamButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
