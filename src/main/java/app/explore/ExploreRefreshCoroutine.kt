/*
 * Refreshes explore data: it loads primary data, then, only if the newsletter call yields a
 * profile, loads secondary data and raises loadingState for two seconds.
 */
package app.explore

import app.resource.dataOrNull
import kotlinx.coroutines.delay
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.explore.ExploreViewModel

internal suspend fun ExploreViewModel.refresh() {
    this.loadPrimaryData()
    val profile: Profile? = profileRepository.setNewsletterSubscription(true).dataOrNull()
    // When dataOrNull gives null, the refresh ends after primary data and loadingState is never
    // touched.
    if (profile != null) {
        loadSecondaryData()
        loadingState.value = true
        delay(2000)
        loadingState.value = false
    }
}
