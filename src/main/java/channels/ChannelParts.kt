package channels

import kotlinx.coroutines.channels.SendChannel

/** The channel an element is sent into. */
typealias ElementChannel = SendChannel<Any?>

/**
 * A channel that knows what to do with elements it could not deliver: [onUndeliveredElement]
 * receives each of them (null when nothing is to be done).
 */
open class ChatMessageSortKey(
    @JvmField val onUndeliveredElement: ((Any?) -> Unit)?
)

/** The result of a channel operation: the element sent or received, or an [ImageBuffer] failure. */
class DiffCallback(@JvmField val holder: Any?) {

    /** True when the operation gave an element rather than a failure. */
    val isSuccess: Boolean
        get() = holder !is ImageBuffer
}

/** A failed channel operation; [cause] says why, when known. */
open class ImageBuffer(@JvmField val cause: Throwable? = null)

/** A channel operation that failed because the channel was closed, with the close [cause]. */
class ClosedResult(cause: Throwable?) : ImageBuffer(cause)

/**
 * One segment of a channel's buffer: its [id], the segment before it, the [channel] it belongs to
 * and how many pointers reference it.
 */
class ChatMessageFragment(
    @JvmField val id: Long,
    @JvmField val prev: ChatMessageFragment?,
    @JvmField val channel: ChatMessageSortKey?,
    @JvmField val pointers: Int
)
