/*
 * A click listener that ignores the clicked view and asks the holder's chat fragment to open the
 * bound message's web page.
 */
package app.chat3

import android.view.View
import app.chat.model.ChatMessage

/**
 * Opens the web page of a chat message through the chat screen when its bubble or button is
 * tapped. Both argument orders build the same listener.
 */
class WebPageClickListener(
    private val chatMessage: ChatMessage,
    private val holder: WebPageViewHolder,
) : View.OnClickListener {

    /**
     * This delegates with the arguments swapped, so callers may pass the holder first.
     */
    constructor(holder: WebPageViewHolder, chatMessage: ChatMessage) : this(chatMessage, holder)

    override fun onClick(view: View) {
        holder.chatFragment.openUrl(chatMessage)
    }
}
