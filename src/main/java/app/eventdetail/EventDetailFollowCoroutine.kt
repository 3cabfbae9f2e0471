package app.eventdetail

import androidx.lifecycle.LiveDataScope
import app.repository.FollowingFetchLambda
import app.telemetry.ViewVisibility
import nu.veldezo.event_core.data.model.FollowingResponse
import nu.veldezo.event_core.feature.event_detail.EventDetailViewModel

/**
 * Fetches the following data for the given event
 * and emits its list when a response is present.
 */
internal suspend fun LiveDataScope<List<Any?>?>.eventDetailFollowCoroutine(model: EventDetailViewModel, eventId: Long) {
	// A failed request yields null rather than throwing.
	val response: FollowingResponse? =
		ViewVisibility.resultOrNull(ViewVisibility.safeRequest(FollowingFetchLambda(eventId, null, model.followingRepository)))
	// Nothing is emitted on failure, so the LiveData keeps its previous value instead of being
	// cleared.
	response?.let { emit(it.following) }
}
