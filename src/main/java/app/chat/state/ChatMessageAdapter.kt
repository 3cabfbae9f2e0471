/*
 * Backs a RecyclerView with the fragment's message list, using each message's type code as the
 * view type so that onCreateViewHolder can ask viewHolderFactory for the matching row. Binding
 * passes the message with the last-row and read-only flags, and recycling resets the holder. The
 * bubble colours, expanded states and player manager live on the adapter, so they outlast any
 * single row holder.
 */
package app.chat.state

import adapter.MessageAdapterType
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import android.support.v4.media.d_2
import app.chat.countdown.ChatCountdownUpdater
import app.chat.sync.ServiceHolder
import app.chat3.ChatMessageViewHolder
import chat.content.MessageContent
import com.garnoro.close.ui.chat.ChatFragment

/**
 * The rows of one chat list: the chat tab (CHAT) or the info tab (INFO). The list is the
 * fragment's own display list; the fragment changes it and then calls the matching notify method.
 * Rows are made by the shared view-holder factory, which receives this adapter's collaborators.
 */
class ChatMessageAdapter(
    @JvmField val chatFragment: ChatFragment,
    val context: Context,
    val items: List<MessageContent>,
    @JvmField val messageAdapterType: MessageAdapterType,
    val remoteConfig: Any,
    val fragmentManager: FragmentManager,
    val chatTracker: Any,
    val templateService: Any,
) : RecyclerView.Adapter<ChatMessageViewHolder>() {

    /** Whether the user was removed from the chat; rows then offer no actions. */
    var isReadOnly = false

    /** The show's colours for the app user's own bubbles; null keeps the layout colours. */
    var backgroundColor: Int? = null
    var foregroundColor: Int? = null

    /** Expanded (true) or collapsed state of messages, by message uuid. */
    @JvmField
    val expandedStates = HashMap<String, Boolean>()

    /**
     * One manager per adapter, so pausing this list's videos touches no other adapter's players.
     */
    val playerManager = ChatPlayerManager()

    val adapterType: MessageAdapterType
        get() = messageAdapterType

    val appUserBubbleColor: Int?
        get() = backgroundColor

    val appUserTextColor: Int?
        get() = foregroundColor

    /**
     * Declared above viewHolderFactory because property initializers run in declaration order and
     * the factory's block reads this value.
     */
    private val countdownUpdater = ChatCountdownUpdater(this, chatFragment, context)

    private val viewHolderFactory = d_2().also {
        it.e = LayoutInflater.from(context)
        it.a_2 = chatFragment
        it.d = this
        it.b = countdownUpdater
        // The ticket collection rows read the remote configuration from here.
        it.c = remoteConfig
        it.g = fragmentManager
        it.f = chatTracker
        // The carousels keep their scroll positions here, by message.
        it.h = ServiceHolder()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The code returned here comes back as viewType in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.code

    /**
     * isReadOnly is read when the holder is created and again at each bind, so a holder made
     * before the flag changed still gets the current value through onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageViewHolder =
        viewHolderFactory.a(viewType, parent as RecyclerView, isReadOnly)

    /**
     * Each row is told whether it is the last one (for its bottom margin) and whether the chat is
     * read-only (its products and surveys then take no taps), as the holders read their two flags.
     */
    override fun onBindViewHolder(holder: ChatMessageViewHolder, position: Int) {
        holder.bindContent(position, items[position], position == items.lastIndex, isReadOnly)
    }

    override fun onViewRecycled(holder: ChatMessageViewHolder) {
        // Lets the holder drop what it held for its old message before it is reused for another
        // one.
        holder.reset()
    }
}
