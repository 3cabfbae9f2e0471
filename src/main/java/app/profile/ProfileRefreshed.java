/*
 * UI state variant for a refreshed profile; it has the same shape as the loaded variant and
 * differs only by type.
 */
package app.profile;

import nu.veldezo.event_core.data.model.Profile;

public final class ProfileRefreshed extends ProfileUiState {
  public final Profile profile;

  public ProfileRefreshed(Profile profile) {
    this.profile = profile;
  }

  @Override // app.profile.ProfileUiState
  public final Profile getProfile() {
    return this.profile;
  }
}
