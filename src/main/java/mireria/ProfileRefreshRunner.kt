/*
 * Subscribes the profile to the newsletter, reloads events, then shows headerState as true for two
 * seconds.
 */
package mireria

import kotlinx.coroutines.delay
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.events_overview.MireRiaViewModel
import util.unwrapData

internal suspend fun MireRiaViewModel.refreshProfile() {
    prepare()
    // A null profile returns early, so events are not reloaded and headerState stays unchanged.
    if (profileRepository.setNewsletterSubscription(subscribed = true).unwrapData<Profile?>() == null)
        return
    loadEvents()
    headerState.value = true
    delay(2000)
    headerState.value = false
}
