package app.profile

import app.util.await
import app.resource.dataOrNull
import nu.veldezo.event_core.feature.profile.ProfileViewModel

class ProfileListLoader(
    private val viewModel: ProfileViewModel
) {
    /**
     * Leaves the current activities untouched when the result carries no data, so a failed fetch
     * never clears an already shown list.
     */
    suspend fun load() {
        val repository = viewModel.profileRepository
        val result = await(repository.activities())
        val activities = dataOrNull(result)
        if (activities != null) {
            viewModel.mutableActivities.value = activities
        }
    }
}
