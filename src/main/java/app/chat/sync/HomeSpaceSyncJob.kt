/*
 * Reconciles locally stored shows and chats with a server-sent HomeSpace, then passes invitations,
 * publishers and event-type translations to their services and stores an unread-discovery count in
 * preferences. In run(), shows are handled first, then chats: unknown server items are added,
 * changed ones updated, and local items the server no longer lists are deleted. Each chat also
 * gets a join state, saved with its unread count, and a switch to REMOVED clears the chat's
 * messages, purchased-item collections and image metadata. refresh() fetches the space and
 * launches run() on the IO dispatcher, and the callback fires on the main dispatcher after all
 * writes.
 */
package app.chat.sync

import android.content.SharedPreferences
import com.garnoro.close.model.transfer.HomeSpace
import enums.ChatJoinState
import enums.ImageType
import image.ImageKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.model.Chat
import app.chat.model.LocalChatState
import app.chat.model.Show
import util.PreferencesUtil

class HomeSpaceSyncJob(
    private val appUserManager: AppUserManager,
    private val homeSpace: HomeSpace,
    private val callback: ((HomeSpace) -> Unit)?
) {
    suspend fun run() {
        val showService = appUserManager.getShowService()
        val serverShowList = homeSpace.getShows()
        val showDao = showService.showDao
        val imageService = showService.imageService
        val localShowList = showDao.getShows()

        // Local shows keyed by id; each id matched by a server show is removed, so what remains is
        // stale. Example: local {1,2,3}, server {2,4} gives 4 added, 2 updated if unequal, 1 and 3
        // deleted.
        val localShowMap: MutableMap<Long, Show> = localShowList.associateBy { it.id }.toMutableMap()

        serverShowList.forEach { serverShow ->
            val existingLocalShow = localShowMap[serverShow.id]
            if (existingLocalShow != null) {
                localShowMap.remove(existingLocalShow.id)
            }
            // The update is skipped when the local show equals the server show under the model's
            // equality.
            if (existingLocalShow == null) {
                showDao.addShow(serverShow)
            } else if (existingLocalShow != serverShow) {
                showDao.updateShow(serverShow)
            }
            // Image metadata is stored for every server show, whether it was added, updated or
            // unchanged.
            imageService.storeImageMetas(serverShow.images)
        }
        if (localShowMap.isNotEmpty()) {
            localShowMap.forEach{ (_, deleteShow) ->
                showDao.deleteShow(deleteShow)
                imageService.deleteImageMetas(deleteShow.images)
            }
        }
        val currentUser = appUserManager.currentUser
        val chatService = appUserManager.getChatService()
        val serverChatList = homeSpace.getChats()
        val chatDao = chatService.chatDao
        val localChatList = chatDao.getAllChats()
        val localChatMap: MutableMap<Long, Chat> = localChatList.associateBy({ it.id }).toMutableMap()

        serverChatList.forEach { serverChat ->
            val chatPresenceState = if (serverChat.userIds.contains(currentUser?.serverId)) {
                ChatJoinState.JOINED
            } else {
                ChatJoinState.REMOVED
            }

            val chatId = serverChat.id
            val localChatStateDao = chatService.localChatStateDao
            // A chat with no stored state gets a fresh LocalChatState, so the presence comparison
            // runs against that object's initial value.
            val localChatState = localChatStateDao.getLocalChatState(chatId) ?: LocalChatState(chatId)
            // Compared before the stored state is overwritten, so cleanup runs only on the sync
            // where the state first becomes REMOVED, not on every later one.
            val presenceStateChanged = localChatState.chatPresenceState != chatPresenceState

            val updatedLocalChatState = localChatState.copy(
                unreadMessages = serverChat.unreadMessages,
                chatPresenceState = chatPresenceState
            )
            val existingLocalChat = localChatMap[chatId]

            if (existingLocalChat != null) {
                localChatMap.remove(existingLocalChat.id)

                localChatStateDao.saveLocalChatState(updatedLocalChatState)
                if (existingLocalChat != serverChat) {
                    chatDao.updateChat(serverChat)
                    // When the chat moves to another show, the old show's background and cover
                    // images are deleted in separate coroutines that this sync does not wait for.
                    if (existingLocalChat.showId != serverChat.showId) {
                        val chatImageService = chatService.imageService
                        val backgroundImageKey = ImageKey(ImageType.SHOW_BACKGROUND, existingLocalChat.showId)
                        GlobalScope.launch(Dispatchers.IO) {
                            chatImageService.deleteImage(backgroundImageKey)
                        }
                        val coverImageKey = ImageKey(ImageType.SHOW_COVER, existingLocalChat.showId)
                        GlobalScope.launch(Dispatchers.IO) {
                            chatImageService.deleteImage(coverImageKey)
                        }
                    }
                }
                if (presenceStateChanged && chatPresenceState == ChatJoinState.REMOVED) {
                    // CLEAN UP
                    val chatMessageDao = chatService.chatMessageDao
                    // For each message, the image metadata of every collection item is removed and
                    // items with metaType 1402 are deleted; the message itself goes only if its
                    // collection is left stored with no items.
                    chatMessageDao.getMessagesForChat(chatId).forEach { message ->
                        val imageManager = chatService.getPurchasedItemImageManager()
                        val collectionDao = imageManager.collectionDao
                        val collectionWrapper = collectionDao.getCollectionsForChatMessage(message.uuid)
                        collectionWrapper?.collectionList?.forEach { collection ->
                            collection.itemList.forEach { item ->
                                item.item.images?.forEach { image ->
                                    imageManager.imageService.removeImageMeta(image.imageKey)
                                }
                            }
                            imageManager.deleteCollectionIfEmpty(collection)
                            collection.itemList.forEach { item ->
                                if (item.item.metaType == 1402L) {
                                    collectionDao.deleteItem(item.item)
                                }
                            }
                            // Re-read after the item deletions so the emptiness check sees the
                            // stored collection, not the wrapper loaded before them.
                            val storedCollection = collectionDao.getCollection(collection.itemCollection.uuid)
                            if (storedCollection != null && storedCollection.itemList.isEmpty()) {
                                // This message's cross reference is dropped first, so the
                                // collection counts as orphaned only when no other message refers
                                // to it.
                                val crossRef = collectionDao.getCrossRef(message.uuid)
                                if (crossRef != null) {
                                    collectionDao.deleteCrossRef(crossRef)
                                    val collectionUuid = crossRef.purchasedItemCollectionUuid
                                    // the collection is removed once no chat message refers to it anymore
                                    if (collectionDao.getCrossRefsForCollection(collectionUuid).isEmpty()) {
                                        val orphanCollection = collectionDao.getCollection(collectionUuid)
                                        if (orphanCollection != null) {
                                            orphanCollection.itemList.forEach { item ->
                                                item.item.images?.forEach { image ->
                                                    imageManager.imageService.removeImageMeta(image.imageKey)
                                                }
                                            }
                                            imageManager.deleteCollectionIfEmpty(orphanCollection)
                                            collectionDao.deleteCollection(orphanCollection.itemCollection)
                                        }
                                    }
                                }
                                // A message whose collection still holds items is kept.
                                chatMessageDao.deleteMessage(message.uuid)
                            }
                        }
                    }
                }
            } else {
                // A new chat gets both its row and its local state saved.
                chatDao.saveChat(serverChat)
                localChatStateDao.saveLocalChatState(updatedLocalChatState)
            }
        }
        // Local chats the server no longer lists are deleted.
        if (localChatMap.isNotEmpty()) {
            localChatMap.forEach { (_, chat) ->
                chatDao.deleteChat(chat)
            }
        }
        val invitationService = appUserManager.getInvitationService()
        val invitationList = homeSpace.getInvitations()
        // Invitations, publishers and event-type translations are handed over as lists, without
        // reconciliation in this class.
        invitationService.process(invitationList)

        val publisherService = appUserManager.getPublisherService()
        val publisherList = homeSpace.getPublishers()
        publisherService.process(publisherList)

        val eventTypeService = appUserManager.getEventTypeService()
        val eventTypeTranslationList = homeSpace.getEventTypeTranslations()
        eventTypeService.process(eventTypeTranslationList)

        val unreadDiscoveryItems = homeSpace.getUnreadDiscoveryItems()

        // apply() writes asynchronously, so the count may not yet be on disk when the callback
        // fires.
        val editor: SharedPreferences.Editor = PreferencesUtil.getPreferences(appUserManager.context).edit()
        editor.putLong("com.garnoro.close.UNREAD_DISCOVERY_ITEMS", unreadDiscoveryItems)
        editor.apply()
        // The callback runs on the main dispatcher, after all the database work above has
        // finished.
        withContext(Dispatchers.Main) {
            callback?.invoke(homeSpace)
        }
    }

    companion object {
        /** Fetches the user's home space and syncs it in the background; [callback] gets it at the end. */
        @JvmStatic
        fun refresh(appUserManager: AppUserManager, callback: ((HomeSpace) -> Unit)?, failureCallback: (Any?) -> Any?) {
            // On success the result is cast to HomeSpace and synced on the IO dispatcher; on
            // failure only failureCallback runs and no sync happens.
            appUserManager.userApiFacade.getHomeSpace({ homeSpace ->
                GlobalScope.launch(Dispatchers.IO) {
                    HomeSpaceSyncJob(appUserManager, homeSpace as HomeSpace, callback).run()
                }
            }, failureCallback)
        }
    }
}
