package futures

import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture

/** Future helpers. */
object FutureUtils {
    /** A future that completes with [future] but whose cancellation does not cancel [future]. */
    @JvmStatic
    fun <V> wrap(future: ListenableFuture<V>): ListenableFuture<V> = Futures.nonCancellationPropagating(future)

    /** A future already completed with [value]. */
    @JvmStatic
    fun <V> immediate(value: V): ListenableFuture<V> = Futures.immediateFuture(value)
}
