package app.eventdetail

import app.repository.LoadEventLambda
import app.telemetry.ViewVisibility
import nu.veldezo.event_core.feature.event_detail.EventDetailViewModel

/**
 * Loads the event by ID through the event repository; the result is discarded.
 */
internal suspend fun EventDetailViewModel.eventDetailLoadCoroutine(eventId: Long) {
	// A failed request gives null here and is silently ignored; the call is only for its side
	// effect on the repository.
	ViewVisibility.resultOrNull<Any>(ViewVisibility.safeRequest(LoadEventLambda(eventRepository, eventId, null)))
}
