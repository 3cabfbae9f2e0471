/*
 * A fun interface, so a Kotlin lambda can be passed where it is expected.
 */
package callback

import app.chat.model.Chat

/**
 * Told that the share-link row of the chat users info view was tapped for [chat].
 */
fun interface ShareChatLinkCallback {
    fun onShareChatLink(chat: Chat)
}
