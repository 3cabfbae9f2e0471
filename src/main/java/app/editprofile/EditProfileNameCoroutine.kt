/*
 * Sends first and last name in one update map so both change together; mutableSaving supplies the
 * first name, and either being null throws.
 */
package app.editprofile

import app.resource.dataOrNull
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

internal suspend fun SettingsEditProfileViewModel.EditProfileNameCoroutine() {
  loadProfile()
  val firstName = mutableSaving.value!!
  val lastName = mutableLastName.value!!
  if (profileRepository.updateProfile(mapOf("first_name" to firstName, "last_name" to lastName)).dataOrNull() != null) {
    mutableCountryFlow.value = true
  }
  saveChanges()
}
