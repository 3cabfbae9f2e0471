package androidx.lifecycle

import androidx.camera.camera2.internal.f0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

/**
 * Forwards the values of [liveData] into the producer scope through an observer until the
 * scope is cancelled, then runs the cleanup block on the main thread without cancellation.
 */
class t_2(val liveData: t0_2<Any?>) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val observer: Observer<Any?> = f0_2(2, scope)
        // This step runs before the try block, so if it throws, the finally cleanup is skipped.
        withContext(Dispatchers.Main.immediate, q_2(liveData, observer))
        try {
            withContext(Dispatchers.Main.immediate, r_2(liveData, observer))
            // Returns only by throwing CancellationException.
            awaitCancellation()
        } finally {
            // NonCancellable lets this step run even though the coroutine is already cancelled.
            withContext(Dispatchers.Main.immediate + NonCancellable, s_2(liveData, observer))
        }
    }
}
