package app.repository

import app.event.DrawableIcons
import nu.veldezo.event_core.data.model.Participant

/**
 * Calls the API for the Participant of the given event using the provided parameters
 * and saves the returned Participant before handing it back.
 *
 * @param eventId The ID of the event to retrieve the Participant information for.
 * @param params load parameters
 * @return A Result object containing the Participant if the call was successful.
 */
suspend fun ParticipantRepository.fetchParticipantAlt(eventId: Long, params: Map<String, String>): Result<Participant> =
    safeApiCall {
        // Calls stopParticipant, not startParticipant. The returned Participant is saved inside
        // safeApiCall, so a failed save also makes the Result fail.
        participantApi.stopParticipant(eventId, DrawableIcons.current(), params).also {
            saveParticipant(it)
        }
    }
