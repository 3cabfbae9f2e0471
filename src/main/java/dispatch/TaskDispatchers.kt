package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dispatchers for work started outside a lifecycle scope.
 */
object TaskDispatchers {
    /** Blocking and network work, such as the clock sync at start-up. */
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO

    /** CPU-bound work, such as tracking which purchased item is viewed. */
    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}
