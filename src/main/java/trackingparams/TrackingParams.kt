package trackingparams

import app.chat.model.Chat
import app.chat.model.ChatMessage
import app.chat.model.Show
import app.tracking.JsonOptions
import app.util3.MediaUtils

/** Parameter sets of the chat analytics events. */
object TrackingParams {
    /** The show, the chat, the message type and origin and the message time (see MediaUtils). */
    fun forMessage(show: Show, chat: Chat, chatMessage: ChatMessage): JsonOptions =
        MediaUtils.buildChatMessageEvent(show, chat, chatMessage)
}
