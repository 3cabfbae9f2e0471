/*
 * Saves the profile fields in body on the server, then clears local settings and stores the
 * returned profile, handed back as ProfileRefreshed.
 */
package app.repository

import androidx.core.content.edit
import config.isContestMode
import config.selectedEventId
import app.profile.ProfileRefreshed
import app.telemetry.ViewUtils.shouldBackupPreferences

class ProfileLoader(
    private val repository: ProfileRepository,
    private val body: Map<String, Any?>,
) {
    suspend operator fun invoke(): ProfileRefreshed {
        // Contest mode posts the fields for the selected event; otherwise the general profile
        // update is used.
        val profile = if (isContestMode()) {
            repository.profileApi.postEventProfile(body, selectedEventId())
        } else {
            repository.profileApi.updateProfile(body)
        }

        shouldBackupPreferences.edit {
            remove("unique_identifier")
        }

        repository.settingsDao.clear()
        repository.updateProfile(profile, true)

        return ProfileRefreshed(profile)
    }
}
