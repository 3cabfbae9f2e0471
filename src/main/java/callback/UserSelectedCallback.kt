/*
 * A fun interface, so callers may pass a lambda for it.
 */
package callback

import app.chat.model.User2

/**
 * Told which user was picked in the chat users info list.
 */
fun interface UserSelectedCallback {
    fun onUserSelected(user: User2)
}
