/*
 * Two coroutine bodies for the participant detail screen. Each reads the repository from the view
 * model given at construction and works on one participant id.
 */
package app.participant

import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * Launched (see ParticipantDetailViewModelCallback) each time the participant of a running race
 * changes: after 30 seconds it fetches participant [participantId] again and stores it, and the
 * stored change starts the next task, so the progress keeps refreshing while the race runs.
 */
class ParticipantProgressTask(
    private val model: ParticipantDetailViewModel,
    private val participantId: Long,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling the launching scope during the 30-second wait stops
        // the refresh before any fetch.
        delay(30.seconds)
        model.participantsRepository.loadParticipant(participantId)
    }
}

/**
 * Launched for a participant of a multi-sport race: fetches their multisport stats and stores them,
 * where the detail sheet's stats query picks them up.
 */
class MultiSportStatsTask(
    private val model: ParticipantDetailViewModel,
    private val participantId: Long,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the progress task, this starts at once and runs a single time.
        model.participantsRepository.refreshParticipantStats(participantId)
    }
}
