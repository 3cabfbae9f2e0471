package app.editprofile

import app.repository.deleteProfile
import app.util.ListUtils
import util.apiCall
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

/**
 * Loads the profile, removes the account, refreshes the main activity's view model, then saves
 * and notifies.
 */
internal suspend fun SettingsEditProfileViewModel.EditProfileSaveCoroutine(onSaved: () -> Unit) {
  loadProfile()
  apiCall(profileRepository.deleteProfile())
  // Skipped when there is no current activity; a non-MainActivity here throws on the cast.
  ListUtils.currentActivity?.let { activity ->
    (activity as MainActivity).viewModel.refresh(true)
  }
  saveChanges()
  onSaved()
}
