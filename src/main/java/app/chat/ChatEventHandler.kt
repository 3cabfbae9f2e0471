/*
 * Sends one untyped value to a single ChatFragment update, chosen by the integer type fixed at
 * construction. Each branch casts the value to the type it expects, so a value of the wrong type
 * throws ClassCastException. Types 0 to 6 have their own branches, and any other type falls
 * through to auto-playing video for a message. Branches 2 and 3 to 6 pass lists or content objects
 * built elsewhere straight into the fragment.
 */
package app.chat

import app.chat.model.ChatMessage
import chat.content.ChatMessageContent
import chat.content.MessageContent
import chat.content.QueueItemContent
import chat.content.ShowCoverItem
import content.ChatContent
import enums.ChatJoinState
import types.ChatPresenceState
import com.garnoro.close.ui.chat.ChatFragment

internal class ChatEventHandler(
    private val type: Int,
    private val chatActivity: ChatFragment,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            0 ->
                chatActivity.trackVisibleItem((it as Number).toInt())

            1 ->
                chatActivity.isKeyboardVisible = it as Boolean

            2 -> {
                val item = it as ShowCoverItem
                // The users cast is unchecked for the element type, so a list holding other
                // elements fails only when its items are read later.
                chatActivity.updateChatContent(ChatContent(item.show, item.details, item.users as List<chat.content.InviteContact>?, item.image))
                // Presence is only updated when the content carries a local chat state; otherwise only
                // the chat content is refreshed.
                item.details?.localChatState?.let { localChatState ->
                    chatActivity.chatPresenceStateUpdated(
                        if (localChatState.chatPresenceState == ChatJoinState.REMOVED) ChatPresenceState.REMOVED else ChatPresenceState.PRESENT
                    )
                }
            }

            3 ->
                chatActivity.updateChatMessages(it as List<ChatMessageContent>)

            4 ->
                chatActivity.updateQueuedChatMessages(it as List<QueueItemContent>)

            5 ->
                chatActivity.updateInfoItems(it as List<MessageContent>)

            6 ->
                chatActivity.processRemovedMessages(it as List<ChatMessage>)

            else ->
                chatActivity.autoPlayVideoForChatMessage(it as ChatMessage)
        }
    }
}
