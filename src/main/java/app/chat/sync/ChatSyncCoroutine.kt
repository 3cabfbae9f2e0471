package app.chat.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.chat.model.Chat
import model.ChatSession

/**
 * The chat and an empty session row are written before the main-thread update. onChatStored then
 * runs after the UI callback returns.
 */
suspend fun chatSyncCoroutine(chatRepository: ChatRepository, chat: Chat, onUpdate: (Any?) -> Any?) {
    chatRepository.chatDao.insert(chat)
    val chatSession = ChatSession(chat.chatId)
    chatRepository.chatSessionDao.insert(chatSession)
    withContext(Dispatchers.Main) {
        onUpdate(chat)
    }
    chatRepository.onChatStored(chat)
}
