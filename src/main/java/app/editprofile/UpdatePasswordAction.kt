/*
 * Saves a password change and then refreshes the profile. invoke waits for ensureLoaded, sends the
 * old and new passwords to the profile repository as one settings map, sets mutableCountryFlow to
 * true when the result carries data, and then calls reloadProfile.
 */
package app.editprofile

import app.resource.dataOrNull
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

class UpdatePasswordAction(private val viewModel: SettingsEditProfileViewModel) {
    suspend operator fun invoke() {
        viewModel.ensureLoaded()
        // Both password values must already be set; a null in either throws NullPointerException
        // from the !! before any request is sent.
        savePassword(
            oldPassword = viewModel.currentPassword.value!!,
            newPassword = viewModel.newPassword.value!!
        )
        viewModel.reloadProfile()
    }

    private suspend fun savePassword(
        oldPassword: String,
        newPassword:String
    ){
        if (viewModel.profileRepository.saveEventSettings(mutableMapOf(
            "old_password" to oldPassword,
            "new_password" to newPassword
            )).dataOrNull() != null) {
            viewModel.mutableCountryFlow.value = true
        }

    }

}
