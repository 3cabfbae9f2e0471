package app.channel

import app.chat.model.Show
import chatroom.ChatRoomState

/**
 * A loaded channel: the chat with its local state, and the show it belongs to (null when the show
 * is not stored).
 */
data class ChannelContent(
    val state: ChatRoomState,
    val resource: Show?,
)
