/*
 * Sends mutableCustomer's value as email; a null value throws before any request, otherwise
 * saveChanges runs whatever the update returns.
 */
package app.editprofile

import app.resource.dataOrNull
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

internal suspend fun SettingsEditProfileViewModel.EditProfileEmailCoroutine() {
  loadProfile()
  if (profileRepository.updateProfile(mapOf("email" to mutableCustomer.value!!)).dataOrNull() != null) {
    mutableCountryFlow.value = true
  }
  saveChanges()
}
