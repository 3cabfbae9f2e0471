/*
 * Fetches the profile; only when data comes back is the state set to unlinked, otherwise it is
 * left unchanged.
 */
package app.profile.startnumber

import app.resource.dataOrNull
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel

internal suspend fun ProfileStartNumberViewModel.loadProfileCoroutine() {
    startOperation()
    if (profileRepository.getProfile().dataOrNull() != null) {
        profileState.value = UnlinkedState.instance
    }
    finishOperation()
}
