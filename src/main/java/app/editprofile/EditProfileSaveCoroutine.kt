package app.editprofile

import app.util.ListUtils
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

/**
 * Loads the profile, refreshes the main activity's view model, then saves and notifies.
 */
internal suspend fun SettingsEditProfileViewModel.EditProfileSaveCoroutine(onSaved: () -> Unit) {
  loadProfile()
  // Skipped when there is no current activity; a non-MainActivity here throws on the cast.
  ListUtils.currentActivity?.let { activity ->
    (activity as MainActivity).viewModel.refresh(true)
  }
  saveChanges()
  onSaved()
}
