/*
 * Saves the role selected in the view model and then refreshes the profile, in the same order as
 * the password action: ensureLoaded, save, reloadProfile. On a non-null result it sets the same
 * success flag.
 */
package app.editprofile

import app.resource.dataOrNull
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

class UpdateProfileRoleAction(private val viewModel:SettingsEditProfileViewModel) {
    suspend operator fun invoke() {
        viewModel.ensureLoaded()
        saveRole(
            role = viewModel.selectedRole.value
        )
        viewModel.reloadProfile()
    }

    private suspend fun saveRole(
        role:ProfileRole?
    ){
        // The role is nested under "event_settings", and a null selection becomes an empty string,
        // so the request always carries a role key.
        if (viewModel.profileRepository.saveEventSettings(mapOf(
            "event_settings" to mutableMapOf(
                "role" to (role ?: "")
            )
        )).dataOrNull() != null) {
            viewModel.mutableCountryFlow.value = true
        }

    }

}
