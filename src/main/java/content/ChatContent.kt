package content

import app.chat.model.ImageMeta
import app.chat.model.Show
import chat.content.InviteContact
import chatroom.ChatRoomState

/**
 * What the chat screen's header shows: the show, the chat with its local state, the contacts that
 * can be invited and the stored cover picture.
 */
data class ChatContent(
    val show: Show?,
    val chatWithLocalState: ChatRoomState?,
    val userContentList: List<InviteContact>?,
    val coverImage: ImageMeta?,
)
