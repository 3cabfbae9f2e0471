/*
 * Static helpers called from Java for the message detail view. One starts an image load into the
 * view, and the other turns HTML metadata into styled text.
 */
package textformat

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import app.chat.model.ChatMessage
import com.bumptech.glide.Glide
import com.mylaps.eventapp.ljubljanamarathon.R
import image.ImageKey

/**
 * Text and image helpers for the chat message detail view.
 */
object MessageTextFormatter {

    /**
     * Shows the message's stored image in the detail view's image; the image loader finds it by
     * the message uuid, and a message without a stored image leaves the view empty.
     */
    @JvmStatic
    fun bindMessage(view: View, chatMessage: ChatMessage) {
        // A view without the image child is left untouched. Otherwise the image is made visible
        // before the load starts, and Glide completes the load asynchronously.
        val imageView = view.findViewById<ImageView>(R.id.chatMessageDetailImage) ?: return
        imageView.visibility = View.VISIBLE
        Glide.with(imageView).load(ImageKey("CHAT_MESSAGE", chatMessage.uuid)).into(imageView)
    }

    /** The message metadata, written in HTML, as styled text; null for no metadata. */
    @JvmStatic
    fun formatText(text: String?): SpannableStringBuilder? =
        text?.let { SpannableStringBuilder(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)) }
}
