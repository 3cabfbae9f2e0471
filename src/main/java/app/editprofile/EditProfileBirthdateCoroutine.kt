/*
 * Formats the held date and sends it as date_of_birth; mutableCountryFlow becomes true only when
 * the update returns data, and saveChanges runs either way.
 */
package app.editprofile

import app.resource.dataOrNull
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel
import java.time.format.DateTimeFormatter

internal suspend fun SettingsEditProfileViewModel.EditProfileBirthdateCoroutine() {
  loadProfile()
  // For example, 5 March 1990 becomes 1990-03-05.
  val localDate = mutableStreet.value!!.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
  if (profileRepository.updateProfile(mapOf("date_of_birth" to localDate)).dataOrNull() != null) {
    mutableCountryFlow.value = true
  }
  saveChanges()
}
