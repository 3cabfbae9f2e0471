/*
 * Sends mutableCountryCode's value as country after loadProfile; mutableCountryFlow becomes true
 * only if dataOrNull yields data, then saveChanges runs regardless.
 */
package app.editprofile

import app.resource.dataOrNull
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

internal suspend fun SettingsEditProfileViewModel.EditProfileCountryCoroutine() {
  loadProfile()
  val countryCode = mutableCountryCode.value!!
  if (profileRepository.updateProfile(mapOf("country" to countryCode)).dataOrNull() != null) {
    mutableCountryFlow.value = true
  }
  saveChanges()
}
