package app.chat2

import app.chat.model.ChatMessage
import app.chat.model.ImageMeta
import app.chat.model.QueueItem
import chat.content.ChatMessageContent
import functions.ValueCallback
import image.ImageKey

// mode 0: image metadata list, 1: single image metadata, 2: chat messages, other: queue items
class ChatCacheUpdater(val cache: ChatImageViewModel, val mode: Int) : ValueCallback {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                data as List<ImageMeta>

                // store the new image metadata and attach it to the matching chat messages
                data.forEach { imageMeta ->
                    cache.imageCache[imageMeta.imageKey] = imageMeta

                    // Metadata with no matching cached message is still kept in imageCache for
                    // later messages.
                    val messageContent =
                        cache.chatMessageContentMap[imageMeta.imageKey.uuid] ?: return@forEach
                    messageContent.imageMeta = imageMeta
                }

                // Publishes every cached message sorted, not just the ones touched.
                val statusUpdates =
                    cache.chatMessageContentMap.values.sortedWith(MultiKindComparator(0)).toMutableList()

                cache.statusLiveData.postValue(statusUpdates)
            }
            1 -> {
                data as ImageMeta?

                // manually add the new imageMeta to the cache (only if it exists)
                if (data != null) {
                    cache.imageCache[data.imageKey] = data
                }

                ChatImageViewModel.syncImageQueue(cache)
            }
            2 -> {
                // A null list clears the stored messages and adds nothing to the cache.
                cache.messages = data as List<ChatMessage>?

                // keep track of any images we need to retrieve
                val messageUuids = arrayListOf<String>()

                val messageList = cache.messages as List<ChatMessage>?
                val expectedUuids = cache.photoQueue

                // add all of the chat messages to the cache
                messageList?.forEach { chatMessage ->
                    val messageContent = ChatMessageContent(chatMessage)

                    val uuidCopy = chatMessage.uuid

                    // if we are expecting this chat message to have an image
                    if (expectedUuids.contains(uuidCopy)) {
                        val imageKey = ImageKey("CHAT_MESSAGE", uuidCopy)

                        messageContent.apply {
                            imageMeta = cache.imageCache[imageKey] as ImageMeta?
                        }
                    } else {
                        messageUuids.add(uuidCopy)
                    }

                    // if we have loaded this chat message before
                    cache.chatMessageContentMap[uuidCopy]?.let { cachedMessageContent ->
                        if (cachedMessageContent.chatMessage.createdAt != messageContent.chatMessage.createdAt) {
                            // we must refresh it
                            messageUuids.add(uuidCopy)
                        }
                    }

                    // update the message in the cache
                    cache.chatMessageContentMap[uuidCopy] = messageContent
                }

                if (messageUuids.isNotEmpty()) {
                    // remember which messages have already been requested
                    expectedUuids.addAll(messageUuids)

                    val repository = cache.chatMessageService
                    repository.subscribeToChatMessages(messageUuids, cache.retryCallback, cache.chatCallback)
                }
            }
            else -> {
                val oldQueueItems = (cache.queueItems as List<QueueItem>?)?.map { queueItemData -> queueItemData.id }

                val newQueueItems = (data as List<QueueItem>?)?.map { queueItemData -> queueItemData.id }

                cache.queueItems = data

                // if the queue item ids changed, sync the image queue again
                if (oldQueueItems != newQueueItems) {
                    ChatImageViewModel.syncImageQueue(cache)
                }
            }
        }
    }
}
