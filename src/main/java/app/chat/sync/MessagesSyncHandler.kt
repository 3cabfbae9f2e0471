/*
 * Applies one fetched batch to the repository. New messages are inserted, changed ones updated and
 * removed ones deleted, and then processMessages runs over the whole batch. Each step that has a
 * non-empty list gets a job that joins the job launched before it.
 */
package app.chat.sync

import com.garnoro.close.model.transfer.AllChatMessages

import app.chat.state.ViewModelCallback as MessageSaveCallback
import fetch.FetchTrigger as ChatSyncListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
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
        // This is set before any job starts, so it holds even for an empty batch.
        repository.hasFetched = true
        var previous: Job? = null
        val messages = allChatMessages.chatMessages
        if (!messages.isNullOrEmpty()) {
            // The insert, update, delete and processMessages jobs are launched separately, each
            // waiting for the one before it, and they may still be running when this returns.
            previous = GlobalScope.launch(Dispatchers.Default) {
                repository.insertMessages(messages, owner)
            }
            // lastUpdate is set when a job is launched, not when it finishes.
            repository.lastUpdate = System.currentTimeMillis()
        }
        val updatedMessages = allChatMessages.updatedChatMessages
        if (!updatedMessages.isNullOrEmpty()) {
            // The current job is copied into a val so that the coroutine joins the job launched
            // before it, not a later value of previous.
            val prior = previous
            previous = GlobalScope.launch(Dispatchers.Default) {
                prior?.join()
                repository.updateMessages(updatedMessages, owner)
            }
            repository.lastUpdate = System.currentTimeMillis()
        }
        val deletedMessages = allChatMessages.deletedChatMessages
        if (!deletedMessages.isNullOrEmpty()) {
            val prior = previous
            previous = GlobalScope.launch(Dispatchers.Default) {
                prior?.join()
                repository.deleteMessages(deletedMessages, owner)
            }
            repository.lastUpdate = System.currentTimeMillis()
        }
        // If only deletions are present, prior is the delete job. If every list is empty, prior is
        // null and processMessages starts at once.
        val prior = previous
        GlobalScope.launch(Dispatchers.Default) {
            prior?.join()
            repository.processMessages(
                since, allChatMessages,
                listener, notify
            )
        }
        return Unit
    }

}
