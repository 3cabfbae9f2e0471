/*
 * Gives short extension names to fields and calls of the chat and shop types, so callers reach a
 * repository's chat facade, a purchased item's data and its image loads through one set of
 * accessors. leaveChat adapts typed callbacks to untyped ones, and ImageService.load fans a list
 * of keys out to one load per key.
 */
package app.lambda

import app.chat.sync.ChatRepository
import com.garnoro.close.api.facade.ChatApiFacade

/** The chat service a repository leaves chats through: its API facade. */
internal val ChatRepository.chatService: ChatApiFacade
    get() = chatApiFacade

/** Leaves [chatId] with untyped result callbacks: the failure callback gets the API error. */
internal fun ChatApiFacade.leaveChat(chatId: Long, onSuccess: () -> Any?, onFailure: (Any?) -> Any?) =
    leaveChat(chatId, { onSuccess() }, { error -> onFailure(error) })

/** The item of a purchased item content, with its properties. */
internal val chat.content.PurchasedItemContent.item: shop.ItemHolder
    get() = purchasedItemFull

/** The images of a purchased item content, by image type. */
internal val chat.content.PurchasedItemContent.images: MutableMap<enums.ImageType, app.chat.model.ImageMeta>
    get() = imageMetaMap

/** The stored row of an item: the purchased item itself. */
internal fun shop.ItemHolder.toEntity(): app.chat.model.PurchasedItem = item

/** How many images an item has; the proof image is the first, the artwork the second. */
internal val app.chat.model.PurchasedItem.imageCount: Int
    get() = numberOfImages

/**
 * The item's ticket image count as stored on the row, kept apart from imageCount.
 */
internal val app.chat.model.PurchasedItem.ticketImageCount: Int
    get() = numberOfTicketImages

/** The image service the purchased item images load through. */
internal val app.chat.sync.PurchasedItemImageManager.imageLoader: app.chat.sync.ImageService
    get() = imageService

/** Loads every image of [keys]; each loaded image goes to [onSuccess], each failure to [onFailure]. */
internal fun app.chat.sync.ImageService.load(keys: List<Any?>, onSuccess: (Any?) -> Any?, onFailure: (Any?) -> Any?) {
    // Each key gets its own load call, in list order, with the same pair of callbacks; an empty
    // list starts no load.
    for (key in keys) {
        // Every element must be an ImageKey. Any other element throws ClassCastException and stops
        // the remaining loads.
        load(key as image.ImageKey, onSuccess, onFailure)
    }
}
