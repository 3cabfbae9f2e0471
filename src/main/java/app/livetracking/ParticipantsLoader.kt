package app.livetracking

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Switches GPS off for the participant with [entityId].
 */
class ParticipantsLoader(private val owner: LiveTrackingUseCase, private val entityId: Long) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The form LaunchedLoadCoroutine launches: the loader as a suspend block; the completion a
     * suspend lambda is built with is given again to [invoke] when the launch runs it, so it is not kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(owner: LiveTrackingUseCase, entityId: Long, completion: Continuation<*>?) : this(owner, entityId)

    /**
     * Always writes false; this loader never switches GPS on.
     */
    suspend fun load() {
            owner.participantsRepository.setGpsEnabled(entityId, false)
        }

    /** Runs [load] as the launched block, resuming [completion] when it ends. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { load() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
