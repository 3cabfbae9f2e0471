/*
 * Sends the key of the selected gender, not the gender object itself; success sets
 * mutableCountryFlow to true before saveChanges.
 */
package app.editprofile

import app.resource.dataOrNull
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

internal suspend fun SettingsEditProfileViewModel.EditProfileGenderCoroutine() {
  loadProfile()
  val gender = mutableGender.value!!.key
  if (profileRepository.updateProfile(mapOf("gender" to gender)).dataOrNull() != null) {
    mutableCountryFlow.value = true
  }
  saveChanges()
}
