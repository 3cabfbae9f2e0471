/*
 * Keeps at most one use-case LiveData attached to result. Each call first detaches the previous
 * source, so results of an older message's load can no longer overwrite result. A null message
 * sets an empty list. Otherwise the use case's LiveData becomes the new source, and each value it
 * emits is copied into result.
 */
package callback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.chat.model.ChatMessage
import app.chat2.GetPurchasedItemsUseCase
import chat.content.PurchasedItemContent
import enums.ImageType

/**
 * Called with each value of a chat message's LiveData: loads the purchased items linked to that
 * message, with their images of [imageTypes], into [result]. A newer message replaces the load of
 * the previous one; no message gives no items. [kind] tags which shared callback this was.
 */
class PurchasedItemsCallback(
    val kind: Int,
    private val useCase: GetPurchasedItemsUseCase,
    private val imageTypes: List<ImageType>,
    private val result: MediatorLiveData<Any?>,
) : (Any?) -> Any? {

    private var source: LiveData<List<PurchasedItemContent>>? = null

    override fun invoke(message: Any?): Any? {
        // Removed before the null check, so a null message also stops the previous load from
        // writing into result.
        source?.let { result.removeSource(it) }
        source = null
        val chatMessage = message as ChatMessage?
        if (chatMessage == null) {
            result.value = emptyList<PurchasedItemContent>()
            return Unit
        }
        val items = useCase(chatMessage.uuid, imageTypes)
        source = items
        result.addSource(items) { result.value = it }
        return Unit
    }
}
