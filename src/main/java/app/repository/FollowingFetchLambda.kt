package app.repository

import config.UrlUtil
import nu.veldezo.event_core.data.model.FollowingResponse

// Fetches the followed participants and stores them locally
suspend fun FollowingFetchLambda(
    repository: ParticipantRepository,
    eventId: Long
): FollowingResponse {
    // An eventId of -1 means no specific event, so the current following list is fetched instead.
    val followingResponse = if (eventId != -1L) {
        // Only the organiser app sends a null access value; every other app asks with "event".
        val access = if (UrlUtil.isOrganiserApp()) null else "event"
        val response = repository.participantApi.getFollowing(eventId, access)
        // Outside the organiser app the result is returned without being stored
        if (!UrlUtil.isOrganiserApp()) {
            return response
        }
        response
    } else {
        repository.participantApi.getFollowing()
    }

    // Update the local database after fetching the data
    repository.replaceAllParticipants(
        followingResponse.participants.map { it.participantId }
    )
    // Replacing runs first with the fetched ids, then the full participants are inserted.
    repository.insertParticipants(followingResponse.participants)

    return followingResponse
}

/** The fetch as a block for a request runner: event id, an unused continuation slot, then the repository. */
fun FollowingFetchLambda(
    eventId: Long,
    continuation: kotlin.coroutines.Continuation<*>?,
    repository: ParticipantRepository
): suspend () -> FollowingResponse = { FollowingFetchLambda(repository, eventId) }
