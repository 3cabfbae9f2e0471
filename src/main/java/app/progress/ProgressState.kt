/*
 * Holds a progress indicator's animated values and loading flags, and drives one load cycle.
 * animateProgress runs a loading block, sets isLoading, waits on refreshSignal, then runs a
 * refresh block.
 */
package app.progress

import androidx.camera.core.impl.utils.executor.f_2
import app.actions.Loader
import coroutines.ResultContinuation
import graphics.Paintable
import state.EqualityPolicy

class ProgressState(
    var painter: Paintable,
    val startOffset: Float,
    val indeterminate: Boolean
) {
    val progressAnim = Loader.animatedValue(0f)
    val fadeAnim = Loader.animatedValue(0f)
    val scaleAnim = Loader.animatedValue(0f)
    /**
     * Nothing in this class completes this signal, so code elsewhere must complete it before
     * animateProgress can move on to the refresh block.
     */
    val refreshSignal = ResultContinuation(true).also { it.attachParent(null) }

    val isLoading = f_2.n(java.lang.Boolean.FALSE, EqualityPolicy)

    val isRefreshing = f_2.n(java.lang.Boolean.FALSE, EqualityPolicy)

    var painterCache: Paintable? = null
    var lastProgress: Float? = null

    suspend fun animateProgress() {
        androidx.camera.core.d_2.o(ProgressLoadingBlock(this))
        isLoading.value = true

        // Suspends until the refresh signal is completed.
        refreshSignal.await()

        androidx.camera.core.d_2.o(ProgressRefreshBlock(this))
    }
}
