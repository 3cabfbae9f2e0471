/*
 * Starts observing carouselMessageLive at construction, bound to the fragment's view lifecycle. It
 * must therefore be created once the fragment has a view, and it stops when that view is
 * destroyed. With no view model nothing is observed. Values that are not a ChatMessage, null
 * included, are dropped.
 */
package callback

import android.view.View
import androidx.lifecycle.Observer
import app.chat.model.ChatMessage
import com.garnoro.close.ui.chat.ChatFragment

/**
 * Hands the chat's auto-play message to [onAction] once [view] has been laid out. The fragment's
 * view model publishes that message at most once per chat (the first one whose local flag bit 1
 * is not yet set); the action plays it and sets the bit.
 */
class DialogActionCallback(
    private val view: View,
    fragment: ChatFragment,
) : Observer<Any?> {

    /** What to do with the published message. */
    var onAction: ((ChatMessage?) -> Unit)? = null

    init {
        fragment.viewModel?.carouselMessageLive?.observe(fragment.viewLifecycleOwner, this)
    }

    override fun onChanged(value: Any?) {
        val chatMessage = value as? ChatMessage ?: return
        // Posted so the message opens after the chat list is on screen.
        view.post { onAction?.invoke(chatMessage) }
    }
}
