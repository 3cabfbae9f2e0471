/*
 * Sealed profile UI state; only the loaded and refreshed variants may extend it.
 */
package app.profile;

import nu.veldezo.event_core.data.model.Profile;

public abstract sealed class ProfileUiState permits ProfileLoaded, ProfileRefreshed {
  public abstract Profile getProfile();
}
