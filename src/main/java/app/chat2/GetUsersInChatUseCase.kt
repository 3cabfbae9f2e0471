package app.chat2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chat.model.User2
import app.chat.sync.ChatRepository
import app.persistence.UserDao

/**
 * The users taking part in a chat: [repository] gives the chat's user ids and [userDao] the stored
 * users with those ids.
 */
class GetUsersInChatUseCase(val repository: ChatRepository, private val userDao: UserDao) {

    /** The stored users with [userIds], following the user table; no ids give an empty list. */
    fun loadUsers(userIds: List<Long>?): LiveData<List<User2>> =
        if (userIds.isNullOrEmpty()) MutableLiveData(emptyList()) else userDao.loadByIds(userIds)
}
