/*
 * Collects a message row's child views into fields when the holder is built, so binding code reads
 * fields instead of searching the view tree for each row. All lookups run in the constructor in
 * declaration order, and the first missing id stops construction. The row kind passed in is only
 * stored; the fields are the same for every kind.
 */
package views

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.mylaps.eventapp.ljubljanamarathon.R
import types.MessageViewType

/**
 * The views of a chat message row, looked up once when the holder is made. Every message layout
 * (app user, other user and show, chat) carries the same ids; a missing one throws here.
 */
class MessageViewHolderViews(itemView: View, val messageViewType: MessageViewType) {
    /** The bubble holding the images and the text. */
    val layout: ViewGroup = ViewCompat.requireViewById(itemView, R.id.chatMessageLayout)
    val text: TextView = ViewCompat.requireViewById(itemView, R.id.chatMessageText)
    /** A single image; image groups use [imageRow] instead. */
    val image: ImageView = ViewCompat.requireViewById(itemView, R.id.chatMessageImage)
    val imageRow: ViewGroup = ViewCompat.requireViewById(itemView, R.id.chatMessageImageRow)
    val image1: ImageView = ViewCompat.requireViewById(itemView, R.id.chatMessageImage1)
    val image2: ImageView = ViewCompat.requireViewById(itemView, R.id.chatMessageImage2)
    /** How many more images the group has than the first one. */
    val counter: TextView = ViewCompat.requireViewById(itemView, R.id.chatMessageImageCounter)
    val separator: View = ViewCompat.requireViewById(itemView, R.id.chatMessageSeparator)
}
