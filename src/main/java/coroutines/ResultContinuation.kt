/*
 * attachParent must run before await or complete: it replaces the signal, and only the replacement
 * honours active and the parent job.
 */
package coroutines

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * A one-shot signal that awaiters suspend on until it is completed; attachParent ties it to a
 * parent job, whose cancellation cancels it. If active is false it starts completed.
 */
class ResultContinuation(val active: Boolean) {
    private var signal: CompletableDeferred<Unit> = CompletableDeferred()

    fun attachParent(parent: Job?) {
        signal = CompletableDeferred<Unit>(parent).also { if (!active) it.complete(Unit) }
    }

    suspend fun await() = signal.await()

    /**
     * Returns false when the signal was already completed or cancelled.
     */
    fun complete(): Boolean = signal.complete(Unit)
}
