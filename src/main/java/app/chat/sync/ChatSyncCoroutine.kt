/*
 * Saves the chat and a new LocalChatState keyed by its chatId, passes the chat to onUpdate on the
 * main thread, and calls onChatStored only after that callback returns.
 */
package app.chat.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.chat.model.Chat
import app.chat.model.LocalChatState

suspend fun chatSyncCoroutine(chatRepository: ChatRepository, chat: Chat, onUpdate: (Any?) -> Any?) {
    chatRepository.chatDao.saveChat(chat)
    val chatSession = LocalChatState(chat.chatId)
    chatRepository.localChatStateDao.insertLocalChatState(chatSession)
    withContext(Dispatchers.Main) {
        onUpdate(chat)
    }
    chatRepository.onChatStored(chat)
}
