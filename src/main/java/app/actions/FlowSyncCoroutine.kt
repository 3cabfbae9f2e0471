package app.actions

import functions.ValueCallback
import kotlinx.coroutines.CoroutineScope
import state.ValueHolder

class FlowSyncCoroutine(
    private val item: Any?,
    private val owner: Repository,
    private val pendingFlow: ValueHolder,
    private val callbackFlow: ValueHolder,
) {

    /**
     * Moves the owner to item with the pending image, then reports the owner's current value to
     * the callback if one is set.
     */
    suspend fun sync(scope: CoroutineScope) {
        // Nothing to do when the item is already the owner's target.
        if (item == owner.targetValue.getValue()) return

        // Throws if the pending flow holds no ImageBuffer.
        val image = pendingFlow.getValue() as ImageBuffer
        owner.moveTo(item, image)

        val callback = callbackFlow.getValue() as ValueCallback?
        callback?.invoke(owner.currentValue())
    }
}
