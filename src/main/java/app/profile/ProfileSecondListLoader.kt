/*
 * Fetches the next page of activities and stores it in mutableMoreActivities. When the result
 * carries no data, the previous value is left untouched.
 */
package app.profile

import app.util.await
import app.resource.dataOrNull
import nu.veldezo.event_core.feature.profile.ProfileViewModel

class ProfileSecondListLoader(
    private val viewModel: ProfileViewModel
) {
    suspend fun load() {
        val repository = viewModel.profileRepository
        val result = await(repository.activitiesMore())
        val moreActivities = dataOrNull(result)
        if (moreActivities != null) {
            viewModel.mutableMoreActivities.value = moreActivities
        }
    }
}
