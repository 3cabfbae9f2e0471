package app.participant

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * Repeatedly loads participant details and emits them, with a one-second pause between loads.
 */
class ParticipantRefreshLoop(
    private val model: ParticipantDetailViewModel,
) : suspend (LiveDataScope<Any?>) -> Unit {

    /** The form the Java mappers pass to the liveData builder; the continuation is not kept. */
    constructor(model: ParticipantDetailViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(model)

    /** Runs [run] as the block of a liveData builder. */
    override suspend fun invoke(collector: LiveDataScope<Any?>) = run(collector)

    suspend fun run(collector: LiveDataScope<Any?>) {
        // Never ends on its own; it stops only when the surrounding coroutine is cancelled.
        while (true) {
            val bundle = withContext(kotlinx.coroutines.Dispatchers.Default) {
                ParticipantLoadSuspend(model)
            }
            collector.emit(bundle)
            // The pause comes after each emit, so the first result arrives without waiting.
            delay(1000)
        }
    }
}
