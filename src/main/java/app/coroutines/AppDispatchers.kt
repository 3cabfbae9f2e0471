package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the app's background work runs on.
 */
object AppDispatchers {
    /** For blocking file and network work. */
    val io: CoroutineDispatcher
        get() = Dispatchers.IO
}
