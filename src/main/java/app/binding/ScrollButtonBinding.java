/*
 * Holds a ScrollView root and one EventButton for adding a team, both passed in, and returns the
 * ScrollView from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import nu.veldezo.event_core.components.EventButton;

public final class ScrollButtonBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EventButton addNewTeamBtn;

  public ScrollButtonBinding(@NonNull ScrollView rootView, @NonNull EventButton addNewTeamBtn) {
    this.rootView = rootView;
    this.addNewTeamBtn = addNewTeamBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
