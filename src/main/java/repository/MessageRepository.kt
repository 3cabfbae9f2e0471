/*
 * Wraps ChatMessageDao lookups in Room's invalidation tracking: each getByUuid call builds a new
 * LiveData that, while observed, reruns the DAO query when the chat_message table is invalidated.
 * MessageQueries is an inner class so it reaches the outer chatMessageDao.
 */
package repository

import androidx.lifecycle.LiveData
import app.chat.model.ChatMessage
import app.persistence.ChatMessageDao

/**
 * The stored chat messages, read through [dao] as LiveData that follows the chat_message table.
 */
class MessageRepository(private val chatMessageDao: ChatMessageDao) {

    /** The observing queries on the messages. */
    val dao = MessageQueries()

    inner class MessageQueries {
        /**
         * The message with [uuid], or null while there is none; the query runs again off the main
         * thread whenever the chat_message table changes.
         */
        fun getByUuid(uuid: String): LiveData<ChatMessage?> =
            chatMessageDao.database.invalidationTracker.createLiveData(arrayOf("chat_message"), false) {
                chatMessageDao.getByUuid(uuid)
            }
    }
}
