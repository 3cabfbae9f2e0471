package app.viewer

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.chat.model.Chat
import app.chat.sync.ChatRepository
import app.persistence.ChatDao

/** The chat table queries of this repository. */
val ChatRepository.dao: ChatDao
    get() = chatDao

/** The ids of the users in the chat with [chatId], following the chat table; none while it is missing. */
fun ChatDao.getUsersByChatId(chatId: Long): LiveData<List<Long>> =
    (observeChatById(chatId) as LiveData<Chat?>).map { chat -> chat?.userIds.orEmpty() }
