package app.eventdetail

import androidx.lifecycle.LiveDataScope
import app.repository.RaceIdsSyncWithFlagCoroutine
import app.telemetry.ViewVisibility
import nu.veldezo.event_core.feature.event_detail.EventDetailViewModel

/**
 * Requests the event's "route" data through the race repository
 * and emits the resulting list when it is not null.
 */
internal suspend fun LiveDataScope<List<Any?>?>.eventDetailRoutesCoroutine(model: EventDetailViewModel, eventId: Long) {
	// The literal "route" and the false flag are passed through to the repository call unchanged.
	val response: List<*>? = ViewVisibility.resultOrNull(
		ViewVisibility.safeRequest(RaceIdsSyncWithFlagCoroutine(model.raceRepository, eventId, "route", false, null))
	)
	// A null result emits nothing, so observers keep whatever list they last received.
	response?.let { emit(it) }
}
