/*
 * Tracks how the user handles the chat list for ChatFragment. Each scroll-state change sets the
 * drag flag. Each scroll then updates how far from the bottom the user is and reports the first
 * visible row.
 */
package listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnoro.close.ui.chat.ChatFragment

/**
 * Scroll listener of the chat list: records whether the user is dragging it and whether the user
 * has scrolled further from the bottom than scrollByUserThreshold (new messages then do not pull
 * the list down), and reports the first visible row so older messages can be loaded.
 */
class ChatMessageScrollListener(private val fragment: ChatFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        fragment.isUserDragging = newState == RecyclerView.SCROLL_STATE_DRAGGING
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only scrolls made while a finger drags are counted. Settling after a fling and scrolls
        // made by code leave isScrolledByUser as it was.
        if (fragment.isUserDragging) {
            val visibleHeight = recyclerView.height - (recyclerView.paddingTop + recyclerView.paddingBottom)
            // Example: a range of 5000, an offset of 3800 and 1000 visible pixels leave 200 below
            // the viewport; with a threshold of 150 the flag becomes true.
            val distanceToBottom = recyclerView.computeVerticalScrollRange() -
                recyclerView.computeVerticalScrollOffset() - visibleHeight
            fragment.isScrolledByUser = distanceToBottom > fragment.scrollByUserThreshold
        }
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        // NO_POSITION (an empty list, or no layout yet) is not reported.
        if (firstVisible != RecyclerView.NO_POSITION) {
            fragment.chatMessagePositionIsLoaded(firstVisible)
        }
    }
}
