/*
 * Receives a user list and hands it to the owner according to kind. Kind 0 posts the raw list to
 * loadingState. Any other value stores the list in items and posts InviteContact wrappers to
 * errorState, marking the current app user as APP_USER.
 */
package app.chat2

import app.chat.model.User2
import chat.content.InviteContact
import types.UserType

class UsersListCallback(
    private val owner: ChatViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when(kind) {
            0 -> owner.loadingState.postValue(result as List<User2>)
            else -> {
                owner.items = result as List<User2>
                val currentUserId = owner.appUserService.cachedAppUser?.serverId
                owner.errorState.postValue(owner.items.map { user ->
                    val type = if(currentUserId == user.id) UserType.APP_USER else UserType.CHAT_USER
                    InviteContact(user, type).apply {
                        if (user.phoneNumber == null) phoneContact = null
                    }
                })
            }
        }
    }
}
