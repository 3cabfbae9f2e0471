/*
 * A callback that takes a chat message, gives a copy of it the given date, and inserts that copy
 * in the background. The mode picks the failure handler passed to the insert.
 */
package app.chat.sync

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.chat.model.ChatMessage

class MessageMapper(
    val repository: ChatMessageRepository,
    val date: Date,
    val onDone: () -> Any?,
    val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        // A null input skips the insert, but onDone still runs.
        val chatMessage = p0 as ChatMessage?
        chatMessage?.let {
            // Mode 0 passes IgnoreResult; any other value passes MessageFailureHandler.
            val sendStatus = if (mode == 0) IgnoreResult else MessageFailureHandler
            val newChatMessage = it.copy(date = date)
            // dateMillis is set from the same Date, so both fields on the copy agree.
            newChatMessage.dateMillis = date.getTime()
            val messageList = listOf(newChatMessage)
            GlobalScope.launch(Dispatchers.Default) {
                repository.insertMessages(messageList, sendStatus)
            }
        }
        // This runs at once, so the insert launched above may still be in progress.
        onDone()
        return Unit
    }

}
