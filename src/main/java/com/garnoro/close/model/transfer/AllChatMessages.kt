/*
 * Groups the new, updated and deleted chat message lists, each of which may be null, and reports
 * their combined count.
 */
package com.garnoro.close.model.transfer

import app.chat.model.ChatMessage

data class AllChatMessages(
        val chatMessages: List<ChatMessage>?,
        val updatedChatMessages: List<ChatMessage>?,
        val deletedChatMessages: List<ChatMessage>?) {

    /**
     * A null list counts as zero, so 3 new, null updated and 2 deleted give 5.
     */
    val totalSize: Int
        get() {
            val chatMessagesCount = chatMessages?.size ?: 0
            val updatedChatMessagesCount = updatedChatMessages?.size ?: 0
            val deletedChatMessagesCount = deletedChatMessages?.size ?: 0
            return chatMessagesCount + updatedChatMessagesCount + deletedChatMessagesCount
        }
}
