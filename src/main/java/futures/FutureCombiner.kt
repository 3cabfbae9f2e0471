/*
 * Combines the futures according to allMustSucceed, and the combined list keeps the order of the
 * inputs.
 */
package futures

import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/**
 * A future holding the results of all [futures] once each is done. When [allMustSucceed] is false
 * a failed or cancelled input gives a null entry instead of failing the whole; the combined list
 * is handed on through [executor].
 */
fun <V> FutureCombiner(futures: List<ListenableFuture<out V>>, allMustSucceed: Boolean, executor: Executor): ListenableFuture<List<V?>> {
    // allAsList fails the combined future as soon as any input fails.
    val combined: ListenableFuture<List<V?>> = if (allMustSucceed) Futures.allAsList(futures) else Futures.successfulAsList(futures)
    // The identity transform leaves the list unchanged and only hands the result on through
    // executor.
    return Futures.transform(combined, { it }, executor)
}
