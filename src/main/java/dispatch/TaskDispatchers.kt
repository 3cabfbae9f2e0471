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
}
