/*
 * Calls unlinkEventProfile for the selected event and passes the returned profile to
 * updateProfile.
 */
package app.repository

import app.icons.DrawableIcons

suspend fun ProfileRepository.profileLoad() =
    profileApi.unlinkEventProfile(DrawableIcons.selectedEventId()).also {
        updateProfile(it, true)
    }
