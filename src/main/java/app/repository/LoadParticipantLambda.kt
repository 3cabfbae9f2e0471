package app.repository

import app.icons.DrawableIcons
import nu.veldezo.event_core.data.model.Participant

internal class LoadParticipantLambda(private val repository: ParticipantRepository, private val participantId: Long) {

    /** The form the participant screen builds: participant id, an unused continuation slot, then the repository. */
    constructor(participantId: Long, continuation: kotlin.coroutines.Continuation<*>?, repository: ParticipantRepository) :
        this(repository, participantId)
    /**
     * The participant is returned only after updateParticipant finishes, so callers see it after
     * it is stored.
     */
    suspend operator fun invoke(): Participant {
        val participant = repository.participantApi.getParticipant(participantId, DrawableIcons.raceUpdates())
        repository.updateParticipant(participant)
        return participant
    }
}
