/*
 * Starts a page load for a byte total. It builds a LoadRequest from the key, the store and the
 * source's converter and target, with a RetryPolicy started at 0. It then runs the first frame
 * through Loader.runFrame.
 */
package app.actions

import functions.ValueCallback
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PageLoadLambda(
    private val holder: Ref.ObjectRef<Any?>,
    private val key: Any?,
    private val source: Source,
    private val store: Store,
    private val config: Config,
    private val threshold: Float,
    private val callback: ValueCallback,
) : Lambda<Any?>(1), ValueCallback {

    override fun invoke(p1: Any?): Any? {
        val totalBytes = (p1 as Number).toLong()
        // totalBytes fills two constructor slots, so a total of 4096 goes into both.
        val request = LoadRequest(key, source.converter(), store, totalBytes, source.target(), totalBytes, RetryPolicy(config, 0))
        Loader.runFrame(request, totalBytes, threshold, source, config, callback)
        // Later frames reuse the request stored here.
        holder.element = request
        return Unit
    }
}
