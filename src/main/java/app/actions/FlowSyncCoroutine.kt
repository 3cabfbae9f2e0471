/*
 * Animates owner toward item using the animation spec currently held in pendingFlow. It then
 * passes the owner's resulting value to whatever callback callbackFlow holds, if there is one.
 */
package app.actions

import androidx.compose.animation.core.AnimationSpec
import functions.ValueCallback
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State

class FlowSyncCoroutine(
    private val item: Any?,
    private val owner: Repository,
    private val pendingFlow: State<*>,
    private val callbackFlow: State<*>,
) {

    suspend fun sync(scope: CoroutineScope) {
        // Nothing to do when the item is already the owner's target.
        if (item == owner.targetValue) return

        val image = pendingFlow.value as AnimationSpec<Float>
        owner.animateTo(item as Float, image)

        // callbackFlow is read only after animateTo, so the callback current at that point is the
        // one used.
        val callback = callbackFlow.value as ValueCallback?
        callback?.invoke(owner.value)
    }
}
