/*
 * Collects eventsFlow, handing each value to a TrackingAction built from 4 and this view model.
 */
package mireria

import nu.veldezo.event_core.feature.events_overview.MireRiaViewModel
import app.tracking.TrackingAction

@Suppress("SameReturnValue", "FunctionName")
internal suspend fun MireRiaViewModel.collectEvents() =
    eventsFlow.collect(TrackingAction(4, this))
