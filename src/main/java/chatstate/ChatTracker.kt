/*
 * Sends chat analytics events built from the show and chat currently on screen. It reads them
 * through a supplied function at each event instead of storing them. Both track methods read the
 * pair once, stop when show or chat is null, build the event parameters with MediaUtils and send
 * them under a ChatMessageTypeKey. ShowAndChat wraps the function so that Kotlin and Java callers
 * can read it as invoke, d or value. showAndChat, showChat and chatState all point to that one
 * wrapper.
 */
package chatstate

import app.analytics2.AnalyticsTracker
import app.chat.model.AppUser
import app.chat.model.Chat
import app.chat.model.ChatMessage
import app.chat.model.Show
import app.chat.model.ShopProduct
import app.util3.MediaUtils
import app.util3.MediaUtils.Companion.addQuantityParams
import e.ChatMessageTypeKey

/**
 * Reports the chat screen's product and carousel events for the show and chat the screen shows
 * at the moment of each event; an event is dropped while the tracker, show or chat is missing.
 */
class ChatTracker(
    @JvmField val tracker: AnalyticsTracker,
    @JvmField val appUser: AppUser?,
    showAndChat: () -> Pair<Show?, Chat?>,
) {
    /** The current show and chat, read anew on every call. */
    @JvmField
    val showAndChat: ShowAndChat = ShowAndChat(showAndChat)

    /** The same source under the name the Java handlers read. */
    @JvmField
    val showChat: ShowAndChat = this.showAndChat

    /** The same source, read through value. */
    val chatState: ShowAndChat
        get() = showAndChat

    val analyticsTracker: AnalyticsTracker?
        get() = tracker

    /** Reports [quantity] of [shopProduct] chosen to buy from [chatMessage]. */
    fun trackProduct(chatMessage: ChatMessage, shopProduct: ShopProduct, quantity: Int) {
        // The pair is read once per call, so the show and chat always come from the same read,
        // even if the screen changes during the call.
        val (show, chat) = showAndChat()
        val analytics = tracker ?: return
        if (show == null || chat == null) return
        val params = MediaUtils.buildProductEvent(show, chat, chatMessage, shopProduct)
        // The quantity is added to the same params object that already holds the product fields,
        // and that object is then sent.
        params.addQuantityParams(quantity, shopProduct)
        analytics.trackEvent(ChatMessageTypeKey.SHOP_PRODUCT_BUY, params)
    }

    /** Reports that the carousel of [chatMessage] shows item [position] (from 1) of [count]. */
    fun trackCarouselPosition(chatMessage: ChatMessage, position: Int, count: Int) {
        val (show, chat) = showAndChat()
        val analytics = tracker ?: return
        if (show == null || chat == null) return
        // The carousel event starts from the plain message parameters, not the product ones. The
        // position is sent as given, so callers must already count from 1.
        val params = MediaUtils.buildChatMessageEvent(show, chat, chatMessage)
        params.putInt(position, "position", "carousel_position")
        params.putInt(count, "count", "carousel_count")
        analytics.trackEvent(ChatMessageTypeKey.CAROUSEL_POSITION, params)
    }

    /** Reads the show and chat through the function given to the tracker. */
    class ShowAndChat(private val read: () -> Pair<Show?, Chat?>) : () -> Pair<Show?, Chat?> {
        /**
         * Calls the wrapped function every time. Nothing is cached, so each read reflects the
         * screen at that moment.
         */
        override fun invoke(): Pair<Show?, Chat?> = read()

        /** The Java handlers' name for invoke. */
        fun d(): Pair<Show?, Chat?> = read()

        val value: Pair<Show?, Chat?>
            get() = read()
    }
}
