/*
 * Hands a channel element that was not delivered to the receiver's onUndeliveredElement through
 * com.bumptech.glide.e_2.o. Kind 0 passes the element as it is, and any other kind first unwraps
 * it.
 */
package channels

import kotlin.coroutines.CoroutineContext

class ChannelCancelHandler(
    private val kind: Int,
    private val receiver: Any?
) : Function3<Throwable, Any?, CoroutineContext, Unit> {
    override fun invoke(
        throwable: Throwable,
        element: Any?,
        coroutineContext: CoroutineContext
    ) {
        when (kind) {
            // The receiver must be a ChatMessageSortKey with a non-null handler, or this throws.
            0 -> com.bumptech.glide.e_2.o((receiver as ChatMessageSortKey).onUndeliveredElement!!, element, coroutineContext)
            else -> {
                // The element is a wrapped channel result; a failed result carries no element.
                val value = (element as DiffCallback).holder
                val handler = (receiver as ChatMessageSortKey).onUndeliveredElement!!
                com.bumptech.glide.e_2.o(handler, (if (value is ImageBuffer) null else value)!!, coroutineContext)
            }
        }
    }
}
