package app.repository

import app.event.DrawableIcons
import nu.veldezo.event_core.data.model.Participant

/**
 * Calls the API for the Participant of the given event using the provided parameters
 * and saves the returned Participant before handing it back.
 *
 * @param eventId the ID of the event to retrieve Participant info for
 * @param params request parameters
 * @return the Participant info if request was successful
 */
suspend fun ParticipantRepository.fetchParticipant(eventId: Long, params: Map<String, String>): Result<Participant> =
    safeApiCall {
        // Saving happens inside safeApiCall, so the Participant is stored only after the start
        // call returns, and a failed save makes the Result fail.
        participantApi.startParticipant(eventId, DrawableIcons.current(), params).also {
            saveParticipant(it)
        }
    }
