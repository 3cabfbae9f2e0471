/*
 * A coroutine body whose only step is one stopTracking call for the participant id fixed at
 * construction.
 */
package app.livetracking

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine [LaunchedPollCoroutine] starts: stops live tracking for the participant through
 * [useCase]. completion is the continuation a compiled suspend lambda is built with; callers pass
 * null.
 */
class ParticipantTrackingSuspendLambda(
    private val useCase: LiveTrackingStopUseCase,
    private val participantId: Long,
    private val completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until stopTracking returns, and any exception it throws propagates to the scope
        // that launched this body.
        useCase.stopTracking(participantId)
    }
}
