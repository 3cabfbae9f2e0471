/*
 * Calls prepare, runs a MergeEventsLambda on eventRepository through withResult and unwraps it,
 * then loads events.
 */
package mireria

import nu.veldezo.event_core.feature.events_overview.MireRiaViewModel
import app.repository.MergeEventsLambda
import util.unwrapData
import util.withResult

internal suspend fun MireRiaViewModel.loadEventsData() {
    prepare()
    withResult(MergeEventsLambda(eventRepository)).unwrapData()
    loadEvents()
}
