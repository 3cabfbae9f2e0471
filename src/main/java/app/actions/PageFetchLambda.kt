/*
 * Runs a further load frame for a new byte total, reusing the LoadRequest already kept in holder
 * together with the fixed threshold, source, config and callback.
 */
package app.actions

import functions.ValueCallback
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PageFetchLambda(
    private val holder: Ref.ObjectRef<Any?>,
    private val threshold: Float,
    private val source: Source,
    private val config: Config,
    private val callback: ValueCallback,
) : Lambda<Any?>(1), ValueCallback {

    override fun invoke(p1: Any?): Any? {
        val totalBytes = (p1 as Number).toLong()
        // The cast throws unless holder.element already holds a LoadRequest, such as the one
        // PageLoadLambda stores.
        Loader.runFrame(holder.element as LoadRequest, totalBytes, threshold, source, config, callback)
        return Unit
    }
}
