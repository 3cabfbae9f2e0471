/*
 * Supplies kotlinx.coroutines with the main dispatcher, built on the main looper's Handler.
 */
package app.frame

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

/**
 * The provider of the main dispatcher: it dispatches on the main looper.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class FrameServiceFactory : MainDispatcherFactory {
    /**
     * Among the main dispatcher factories found, the library uses the one with the highest
     * priority. Half of Int.MAX_VALUE leaves room for a factory that should win over this one.
     */
    override val loadPriority: Int
        get() = Int.MAX_VALUE / 2

    /**
     * The list of other factories is ignored. Each call makes a new Handler on the main looper,
     * and the dispatcher is named "Main".
     */
    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
        Handler(Looper.getMainLooper()).asCoroutineDispatcher("Main")

    /**
     * The library shows this hint when creating the main dispatcher fails.
     */
    override fun hintOnError(): String = "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used"
}
