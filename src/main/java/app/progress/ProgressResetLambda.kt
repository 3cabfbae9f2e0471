/*
 * Animates progress back to zero over 150 ms using the standard easing.
 */
package app.progress

import animation.Easings
import app.actions.Loader
import kotlinx.coroutines.CoroutineScope

class ProgressResetLambda(private val state: ProgressState) {
    suspend fun invoke(scope: CoroutineScope) {
        state.progressAnim.animateTo(0f, Loader.timedSpec(durationMillis = 150, easing = Easings.standard))
    }
}
