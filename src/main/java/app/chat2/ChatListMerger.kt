/*
 * Merges incoming batches into the image viewer fragment's list, which holds both chat message
 * contents and queue item contents, then pushes the list to the pager adapter. In mode 0 each chat
 * message is handled in one of three ways: a known uuid is updated in place, a user message whose
 * uuid matches a queue entry takes over that entry's slot, and any other message is inserted by
 * sort order ahead of the queue entries. In other modes each queue item is replaced or appended,
 * depending on whether its id is in the fragment's pending set. Both paths end by refreshing the
 * adapter and scrolling to the selected item.
 */
package app.chat2

import app.viewer.ImageViewerFragment
import chat.content.ChatMessageContent
import chat.content.QueueItemContent
import functions.ValueCallback
import enums.MessageOrigin

// mode 0 merges chat messages, any other mode merges queue items
class ChatListMerger(val fragment: ImageViewerFragment, val mode: Int) : ValueCallback {
    override fun invoke(data: Any?) {
        // Non-list and empty payloads return before any cast, so the adapter is not refreshed for
        // them.
        if (data !is List<*>) return

        if (data.isEmpty()) return

        if (mode == 0) {
            data as List<ChatMessageContent>

            // before we add the chat to the list, we must confirm that it's not already there
            val listCopy = fragment.items

            data.forEach { messageContent ->
                val chatMessageUuid = messageContent.chatMessage.uuid

                // Only chat message entries match here; a queue entry with the same uuid is
                // handled by the replacement step below.
                val index = listCopy.indexOfFirst { listItem ->
                    when (listItem) {
                        is ChatMessageContent -> listItem.chatMessage.uuid == chatMessageUuid
                        else -> false
                    }
                }

                if (index > -1) {
                    // Equal content is left alone, and differing content is replaced by a deep
                    // copy, so the list does not hold the incoming object.
                    if (messageContent != listCopy[index]) {
                        listCopy[index] = messageContent.deepCopy()
                    }
                    return@forEach
                }

                val newMessage = messageContent.chatMessage

                // Only messages from the app user can take over a queue entry; for any other
                // origin the index stays -1.
                val topQueueItemIndex =
                    if (newMessage.origin == MessageOrigin.APP_USER) {
                        listCopy.indexOfFirst { oldChatItem ->
                            when (oldChatItem) {
                                is QueueItemContent -> oldChatItem.queueItem.uuid == newMessage.uuid
                                else -> false
                            }
                        }
                    } else {
                        -1
                    }

                if (topQueueItemIndex > -1) {
                    // get the old queueItem
                    val queueItemContent = listCopy[topQueueItemIndex]

                    if (queueItemContent is QueueItemContent) {
                        // set the old queueItem into the content
                        messageContent.queueContent = queueItemContent

                        // reset the selected queueItemId (if it is selected)
                        // if it is not selected, then do nothing
                        val queueItemId = queueItemContent.queueItem.id
                        // If the selection pointed at the replaced queue item, it is cleared and
                        // the title becomes the message uuid, so the selection follows the item
                        // into its new form.
                        fragment.viewModel?.run {
                            selectedId?.let {
                                if (queueItemId == it) {
                                    selectedId = null

                                    // update the state
                                    chatTitle = chatMessageUuid
                                }
                            }
                        }
                    }

                    listCopy[topQueueItemIndex] = messageContent.deepCopy()

                    return@forEach
                }

                // find the first message in the list that sorts after the new one
                val topMessageIndex = listCopy.indexOfFirst { chatItem ->
                    when (chatItem) {
                        is ChatMessageContent -> {
                            val oldChatMessage = chatItem.chatMessage

                            oldChatMessage.sortOrder > newMessage.sortOrder &&
                                    oldChatMessage.sticky == newMessage.sticky
                        }
                        else -> false
                    }
                }

                // Despite its name, this is the index of the first queue entry, not a count; new
                // messages are placed before it.
                val topQueueCount = listCopy.indexOfFirst { chatItem -> chatItem is QueueItemContent }
                // Example: the list [message sortOrder 1, message sortOrder 5, queue] and a new
                // message with sortOrder 3 and the same sticky flag give topMessageIndex 1 and
                // topQueueCount 2, so the message goes in at 1. With sortOrder 7 it goes in at 2,
                // before the queue. With no later message and no queue entry it is appended.
                val insertionIndex =
                    if (topMessageIndex > -1 &&
                        (topQueueCount == -1 ||topMessageIndex < topQueueCount)) {
                        topMessageIndex
                    } else if (topQueueCount > -1) {
                        topQueueCount
                    } else {
                        -1
                    }

                if (insertionIndex > -1) {
                    listCopy.add(insertionIndex, messageContent.deepCopy())
                } else {
                    listCopy.add(messageContent.deepCopy())
                }
            }

            fragment.pagerAdapter?.run {
                this.items = listCopy
                refreshItems()
            }

            fragment.scrollToSelectedItem()

        } else {
            data as List<QueueItemContent>

            val insertedQueueUuids = fragment.pendingItems

            data.forEach { queueItemContent ->
                val uuidCopy = queueItemContent.queueItem.id

                // An id already in pendingItems means the item was placed before, so only a
                // changed entry is replaced; if no queue entry with that id is left in the list,
                // the item is skipped.
                when (insertedQueueUuids.contains(uuidCopy)) {
                    true -> {
                        val originalIndex = fragment.items.indexOfFirst { chatItem ->
                            when (chatItem) {
                                is QueueItemContent -> uuidCopy == chatItem.queueItem.id
                                else -> false
                            }
                        }

                        if (originalIndex > -1) {
                            if (queueItemContent != fragment.items[originalIndex]) {
                                fragment.items[originalIndex] = queueItemContent
                            }
                        }
                    }
                    false -> {
                        fragment.items.add(queueItemContent)

                        // we must ensure to track all ids that have been placed in the list
                        insertedQueueUuids.add(uuidCopy)
                    }
                }

                // Unlike mode 0, the refresh and scroll run once for each queue item, inside the
                // loop.
                fragment.pagerAdapter?.run {
                    this.items = fragment.items
                    this.refreshItems()
                }

                fragment.scrollToSelectedItem()
            }
        }
    }

}
