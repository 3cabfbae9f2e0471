/*
 * Wraps the properties of AppUserManager, HomeSpace, the DAOs and the relation classes behind the
 * getters and operations HomeSpaceSyncJob calls. The DAO helpers query Room's database directly:
 * list reads fetch ids or uuids first and then load each row by id, while deletes run in a
 * transaction through the DAO's delete adapter or a compiled statement. The image helpers remove a
 * stored file before its database row.
 */
package app.chat.sync

import app.chat.model.AppUser
import app.chat.model.Chat
import app.chat.model.ChatMessagePurchasedItemCollection
import app.chat.model.EventTypeTranslation
import app.chat.model.Invitation
import app.chat.model.LocalChatState
import app.chat.model.PublicImage
import app.chat.model.PurchasedItem
import app.chat.model.PurchasedItemCollection
import app.chat.model.Publisher
import app.chat.model.Show
import app.persistence.ChatDao
import app.persistence.ChatMessageDao
import app.persistence.LocalChatStateDao
import app.persistence.PurchasedItemCollectionDao
import app.persistence.ShowDao
import com.garnoro.close.model.transfer.ChatMessageUuid
import com.garnoro.close.model.transfer.HomeSpace
import converter.ImageKeyConverter
import enums.ChatJoinState
import image.ImageKey
import java.io.File
import relations.PurchasedItemCollectionWithItems
import shop.ItemHolder

// The services, DAO operations and model views that HomeSpaceSyncJob works with, under the names
// it uses.

fun AppUserManager.getShowService(): ShowRepository = showService

/**
 * These getters only expose services AppUserManager already holds; none creates one.
 */
fun AppUserManager.getChatService(): ChatRepository = chatService

fun AppUserManager.getInvitationService(): InvitationSyncer = invitationService

fun AppUserManager.getPublisherService(): PublisherSyncer = publisherService

fun AppUserManager.getEventTypeService(): EventTypeTranslationSync = eventTypeService

/** The signed-in app user, or null while none is stored. */
val AppUserManager.currentUser: AppUser?
    get() = currentAppUser()

fun HomeSpace.getShows(): List<Show> = shows

fun HomeSpace.getChats(): List<Chat> = chats

fun HomeSpace.getInvitations(): List<Invitation> = invitations

fun HomeSpace.getPublishers(): List<Publisher> = publishers

fun HomeSpace.getEventTypeTranslations(): List<EventTypeTranslation> = eventTypeTranslations

fun HomeSpace.getUnreadDiscoveryItems(): Long = unreadDiscoveryItems

val Chat.id: Long
    get() = chatId

fun InvitationSyncer.process(invitations: List<Invitation>) = syncInvitations(invitations)

fun PublisherSyncer.process(publishers: List<Publisher>) = syncPublishers(publishers)

fun EventTypeTranslationSync.process(translations: List<EventTypeTranslation>) = syncEventTypeTranslations(translations)

/** Every stored show. */
fun ShowDao.getShows(): List<Show> {
    // Ids are collected first and the cursor closed by use, even on an exception, before any show
    // is loaded.
    val ids = ArrayList<Long>()
    database.query("SELECT id FROM show", null).use { cursor ->
        while (cursor.moveToNext()) ids.add(cursor.getLong(0))
    }
    // A row deleted between the id query and getShowById gives null and is dropped by mapNotNull;
    // an empty table gives an empty list.
    return ids.mapNotNull { getShowById(it) }
}

fun ShowDao.addShow(show: Show) = saveShow(show)

fun ShowDao.deleteShow(show: Show) {
    // The delete adapter removes the row matching the show's primary key; the transaction makes it
    // all-or-nothing.
    database.runInTransaction { deleteAdapter.handle(show) }
}

/** Every stored chat. */
fun ChatDao.getAllChats(): List<Chat> {
    val ids = ArrayList<Long>()
    database.query("SELECT id FROM chat", null).use { cursor ->
        while (cursor.moveToNext()) ids.add(cursor.getLong(0))
    }
    // Same two-step read as getShows: missing chats are dropped, not returned as null.
    return ids.mapNotNull { getChatById(it) }
}

fun ChatDao.updateChat(chat: Chat) {
    // Updates the stored row with the same key; a chat that is not stored changes nothing.
    database.runInTransaction { updateAdapter.handle(chat) }
}

fun ChatDao.deleteChat(chat: Chat) {
    database.runInTransaction { deleteAdapter.handle(chat) }
}

/** The chat state as it is after a home space sync: new unread count and presence. */
fun LocalChatState.copy(
    unreadMessages: Long = unreadChatMessages,
    chatPresenceState: ChatJoinState = this.chatPresenceState,
): LocalChatState = LocalChatState(
    localChatStateId, chatId, notDownloadedChatMessages, unreadMessages, unreadInfoMessages,
    lastOpenedTabIndex, chatPresenceState
)

/** Stores the state, replacing the stored one of the same chat. */
fun LocalChatStateDao.saveLocalChatState(localChatState: LocalChatState) = insertLocalChatState(localChatState)

/** The uuids of the chat's stored messages. */
fun ChatMessageDao.getMessagesForChat(chatId: Long): List<ChatMessageUuid> {
    val uuids = ArrayList<ChatMessageUuid>()
    // chatId is bound as a parameter; a chat without messages gives an empty list.
    database.query("SELECT uuid FROM chat_message WHERE chatId = ?", arrayOf<Any?>(chatId)).use { cursor ->
        while (cursor.moveToNext()) uuids.add(ChatMessageUuid(cursor.getString(0)))
    }
    return uuids
}

fun ChatMessageDao.deleteMessage(uuid: String) {
    database.runInTransaction {
        // The statement is compiled inside the transaction; a uuid that matches no row deletes
        // nothing and raises no error.
        val statement = database.compileStatement("DELETE FROM chat_message WHERE uuid = ?")
        statement.bindString(1, uuid)
        statement.executeUpdateDelete()
    }
}

/**
 * The chat repository's collection service is returned under its PurchasedItemImageManager type.
 */
fun ChatRepository.getPurchasedItemImageManager(): PurchasedItemImageManager = purchasedItemCollectionService

val PurchasedItemImageManager.collectionDao: PurchasedItemCollectionDao
    get() = purchasedItemCollectionDao

/** Deletes the collection row once none of its items is left. */
fun PurchasedItemImageManager.deleteCollectionIfEmpty(collection: PurchasedItemCollectionWithItems) {
    // A collection loaded with no items has its row deleted; one with a single item left is kept.
    if (collection.items.isEmpty()) {
        purchasedItemCollectionDao.deleteCollection(collection.collection)
    }
}

/** The collections a chat message shows. */
class ChatMessageCollections(val collectionList: List<PurchasedItemCollectionWithItems>)

/** The collections linked to the chat message, or null when it has none. */
fun PurchasedItemCollectionDao.getCollectionsForChatMessage(chatMessageUuid: String): ChatMessageCollections? {
    /**
     * Returns null when the message has no link or the linked collection is not stored; otherwise
     * a list of exactly one collection.
     */
    val link = getChatMessageLink(chatMessageUuid) ?: return null
    val collection = getCollection(link.purchasedItemCollectionUuid) ?: return null
    return ChatMessageCollections(listOf(collection))
}

fun PurchasedItemCollectionDao.getCrossRef(chatMessageUuid: String): ChatMessagePurchasedItemCollection? =
    getChatMessageLink(chatMessageUuid)

fun PurchasedItemCollectionDao.deleteCrossRef(crossRef: ChatMessagePurchasedItemCollection) =
    deleteChatMessageLink(crossRef)

/**
 * The cast is unchecked, so a wrong element type surfaces only when an element is read.
 */
@Suppress("UNCHECKED_CAST")
fun PurchasedItemCollectionDao.getCrossRefsForCollection(collectionUuid: String): List<ChatMessagePurchasedItemCollection> =
    getChatLinksByCollection(collectionUuid) as List<ChatMessagePurchasedItemCollection>

val PurchasedItemCollectionWithItems.itemList: List<ItemHolder>
    get() = items

val PurchasedItemCollectionWithItems.itemCollection: PurchasedItemCollection
    get() = collection

/** The item's public images. */
@Suppress("UNCHECKED_CAST")
val PurchasedItem.images: List<PublicImage>?
    get() = collectionItems as List<PublicImage>?

/** The kind of item, as its type code. */
val PurchasedItem.metaType: Long
    get() = typeCode

/** Drops the stored image file and its public image row. */
fun ImageService.removeImageMeta(imageKey: ImageKey) {
    // The file is deleted only when image metadata exists for the key; its path comes from that
    // row.
    imageMetaDao.getImageMeta(imageKey)?.let { File(it.imagePath).delete() }
    val statement = publicImageDao.database.compileStatement("DELETE FROM public_image WHERE imageKey = ?")
    val key = ImageKeyConverter.fromImageKey(imageKey)
    // A key that converts to null is bound as NULL, and since "= NULL" is never true in SQLite, no
    // row is deleted then.
    if (key == null) statement.bindNull(1) else statement.bindString(1, key)
    statement.executeUpdateDelete()
}

/** Removes the public images, each with its stored file. */
fun ImageService.deleteImageMetas(publicImages: List<PublicImage>?) {
    // A null list does nothing; each image's file and row go in list order.
    publicImages?.forEach { removeImageMeta(it.imageKey) }
}
