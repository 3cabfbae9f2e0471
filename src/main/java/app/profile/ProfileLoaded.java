/*
 * UI state variant holding a loaded profile, which getProfile returns unchanged.
 */
package app.profile;

import nu.veldezo.event_core.data.model.Profile;

public final class ProfileLoaded extends ProfileUiState {
  public final Profile profile;

  public ProfileLoaded(Profile profile) {
    this.profile = profile;
  }

  @Override // app.profile.ProfileUiState
  public final Profile getProfile() {
    return this.profile;
  }
}
