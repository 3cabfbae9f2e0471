/*
 * Creates a fragment for sendingId that wraps the element and reuses the element's channel.
 */
package channels

object SegmentFactory : Function2<Long, ChatMessageFragment, ChatMessageFragment> {
    override fun invoke(
        sendingId: Long,
        element: ChatMessageFragment
    ): ChatMessageFragment {
        return ChatMessageFragment(sendingId, element, element.channel!!, 0)
    }
}
