/*
 * Saves the chosen role to the profile, nested under event_settings, while the view model shows
 * loading.
 */
package app.profile.setup

import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel
import util.postEvent
import util.safe

class ProfileSetupRoleSaveCoroutine(private val model: ProfileSetupViewModel) {
        suspend  operator fun invoke() {
            model.startLoading()
            val resource = model.profileRepository.updateProfile(
                mapOf("event_settings" to mutableMapOf("role" to model.role))
            )
            // Navigation is posted only when safe<Profile>() returns non-null; otherwise no
            // navigation event is sent, and loading stops either way.
            if (resource.safe<Profile>() != null) {
                model.navigationEvents.postEvent()
            }
            model.stopLoading()
        }

    }
