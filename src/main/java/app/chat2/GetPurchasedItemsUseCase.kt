/*
 * Builds the purchased item pages of one chat message from the local database. It reads the
 * message link, then the linked collection, then the image metadata of each item for each
 * requested type. The work runs on the IO dispatcher and emits a single list.
 */
package app.chat2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import chat.content.PurchasedItemContent
import com.garnoro.close.persistence.CloseDatabase
import enums.ImageType
import image.ImageKey
import kotlinx.coroutines.Dispatchers
import repository.MessageRepository

/**
 * Loads the purchased items linked to a chat message, each with its stored images of the
 * requested types; [repository] gives the message itself.
 */
class GetPurchasedItemsUseCase(val repository: MessageRepository, private val database: CloseDatabase) {

    /**
     * Reads, off the main thread, the purchased item collection linked to [messageUuid] and wraps
     * each item with its stored images of [imageTypes]; a message without a link gives no items.
     */
    operator fun invoke(messageUuid: String, imageTypes: List<ImageType>): LiveData<List<PurchasedItemContent>> =
        liveData(Dispatchers.IO) {
            val collections = database.getAuthorDao()
            val link = collections.getChatMessageLink(messageUuid)
            // A missing link or collection leaves collection null, and orEmpty turns that into an
            // empty page list rather than an error.
            val collection = link?.let { collections.getCollection(it.purchasedItemCollectionUuid) }
            val imageMetas = database.getDraftDao()
            val contents = collection?.items.orEmpty().map { holder ->
                PurchasedItemContent(holder).apply {
                    // A type with no stored image is left out of imageMetaMap. For example, two
                    // requested types with one stored image give a one-entry map.
                    imageTypes.forEach { type ->
                        imageMetas.getImageMeta(ImageKey(type, holder.item.uuid))?.let { imageMetaMap[type] = it }
                    }
                }
            }
            // The block emits this one list and ends, so later changes to the tables are not
            // pushed to observers.
            emit(contents)
        }
}
