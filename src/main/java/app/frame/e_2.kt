/*
 * Adapts an Android Handler into a coroutine dispatcher by passing every call to the library's
 * handler-backed dispatcher.
 */
package app.frame

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** A coroutine dispatcher that runs its blocks on [handler]'s thread. */
class e_2(val handler: Handler) : CoroutineDispatcher() {

    /**
     * Created once per instance and reused for every dispatch.
     */
    private val dispatcher = handler.asCoroutineDispatcher()

    /**
     * The choice of running inline or posting is left to the wrapped dispatcher.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // The block is handed on unchanged, so it runs on the handler's thread.
        dispatcher.dispatch(context, block)
    }
}
