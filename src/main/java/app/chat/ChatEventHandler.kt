package app.chat

import app.chat.model.ChatMessage
import chat.content.ShowCoverItem
import com.garnoro.close.ui.chat.ChatFragment

internal class ChatEventHandler(
    private val type: Int,
    private val chatActivity: ChatFragment,
) : (Any?) -> Unit {
    /**
     * The type given at construction selects both the cast applied to the argument and the
     * fragment method that is called; a mismatched argument throws ClassCastException.
     */
    override fun invoke(it: Any?) {
        when (type) {
            0 ->
                chatActivity.trackVisibleItem((it as Number).toInt())

            1 ->
                chatActivity.isKeyboardVisible = it as Boolean

            2 -> {
                val item = it as ShowCoverItem
                chatActivity.updateChatContent(item)
                // Presence is only updated when the content carries queue content; otherwise only
                // the chat content is refreshed.
                item.content.queueContent?.let { queueContent ->
                    chatActivity.chatPresenceStateUpdated(queueContent.chatPresenceState)
                }
            }

            3 ->
                chatActivity.updateChatMessages(it as List<ChatMessage>)

            4 ->
                chatActivity.updateQueuedChatMessages(it as List<ChatMessage>)

            5 ->
                chatActivity.updateInfoItems(it as List<BaseAdapterItem>)

            6 ->
                chatActivity.processRemovedMessages(it as List<Long>)

            else ->
                chatActivity.autoPlayVideoForChatMessage(it as ChatMessage)
        }
    }
}
