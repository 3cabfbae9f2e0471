/*
 * Implements the function type so it can be passed to LiveData transformations. invoke hands the
 * ids, null included, to loadUsers, and kind is never read here.
 */
package mapper

import androidx.lifecycle.LiveData
import app.chat.model.User2
import app.chat2.GetUsersInChatUseCase

/**
 * Maps the user ids of a chat to the LiveData of the stored users with those ids. [kind] tags
 * which shared mapper this was.
 */
class ChatUsersMapper(private val useCase: GetUsersInChatUseCase, val kind: Int) : (List<Long>?) -> LiveData<List<User2>> {

    override fun invoke(userIds: List<Long>?): LiveData<List<User2>> = useCase.loadUsers(userIds)
}
