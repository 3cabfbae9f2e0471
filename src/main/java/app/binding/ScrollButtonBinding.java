package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import nu.veldezo.event_core.components.EventButton;

/**
 * Holds a ScrollView root with a single button inside it.
 */
public final class ScrollButtonBinding implements s6.a {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EventButton addNewTeamBtn;

  public ScrollButtonBinding(@NonNull ScrollView rootView, @NonNull EventButton addNewTeamBtn) {
    this.rootView = rootView;
    this.addNewTeamBtn = addNewTeamBtn;
  }

  /**
   * Returns the ScrollView root.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
