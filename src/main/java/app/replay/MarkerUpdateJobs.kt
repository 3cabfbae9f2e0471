package app.replay

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Runs the marker update in [scope] and returns its result once it has finished. */
suspend fun MarkerUpdateJob.run(scope: CoroutineScope): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(scope, continuation) }
