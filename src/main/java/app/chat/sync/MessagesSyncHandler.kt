package app.chat.sync

import com.garnoro.close.model.transfer.AllChatMessages

import app.chat.state.ViewModelCallback as MessageSaveCallback
import fetch.FetchTrigger as ChatSyncListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MessagesSyncHandler(
    val repository: ChatMessageRepository,
    val owner: MessageSaveCallback,
    val since: Long,
    val listener: ChatSyncListener,
    val notify: Boolean
) : (Any?) -> Unit {
    override fun invoke(p0: Any?): Unit {
        val allChatMessages = p0 as AllChatMessages
        // hasFetched is set even when the reply contains no changes.
        repository.hasFetched = true
        val messages = allChatMessages.chatMessages
        if (!messages.isNullOrEmpty()) {
            // The insert, update, delete and processMessages jobs are launched separately, so no
            // order between them is guaranteed, and they may still be running when this returns.
            GlobalScope.launch(Dispatchers.Default) {
                repository.insertMessages(messages, owner)
            }
            // lastUpdate is the local clock time at launch, set only when some list is non-empty,
            // not when the write completes.
            repository.lastUpdate = System.currentTimeMillis()
        }
        val updatedMessages = allChatMessages.updatedChatMessages
        if (!updatedMessages.isNullOrEmpty()) {
            GlobalScope.launch(Dispatchers.Default) {
                repository.updateMessages(updatedMessages, owner)
            }
            repository.lastUpdate = System.currentTimeMillis()
        }
        val deletedMessages = allChatMessages.deletedChatMessages
        if (!deletedMessages.isNullOrEmpty()) {
            GlobalScope.launch(Dispatchers.Default) {
                repository.deleteMessages(deletedMessages, owner)
            }
            repository.lastUpdate = System.currentTimeMillis()
        }
        GlobalScope.launch(Dispatchers.Default) {
            repository.processMessages(
                since, allChatMessages,
                listener, notify
            )
        }
        return Unit
    }

}
