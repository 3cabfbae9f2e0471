/*
 * Collects image load progress into a shared ProgressState. Each value is stored at once, and the
 * indicator animates toward it in a separate coroutine.
 */
package app.progress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Kind 1: each progress value of an image load moves the indicator of source to it (in scope) and
 * is kept as lastProgress.
 */
class ImageLoadBlock(
    private val source: ProgressSource,
    private val kind: Int,
    private val scope: CoroutineScope,
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // Any kind other than 1 fails with IllegalStateException on the first value.
        check(kind == 1) { "Unknown image load block $kind" }
        val state = source.state
        state.lastProgress = value
        // The animation is launched, not awaited, so emit returns at once while lastProgress
        // already holds the newest value.
        scope.launch { state.progressAnim.animateTo(value) }
    }
}
