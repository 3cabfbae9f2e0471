package app.repository

import config.UrlUtil
import nu.veldezo.event_core.data.model.Participant

// Builds the block that fetches a participant and stores it locally
fun ParticipantFetchLambda(
    outerRepo: ParticipantRepository,
    participantId: Long,
    filter: Map<String, Boolean>
): suspend () -> Participant = {

    // Fetch the participant from the API
    val followEvent =
        outerRepo.participantApi.followEvent(participantId, UrlUtil.eventId(), filter)

    // Save the fetched participant to the local database
    outerRepo.updateParticipant(followEvent)
    followEvent
}
