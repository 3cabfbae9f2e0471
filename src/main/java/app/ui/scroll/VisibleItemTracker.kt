/*
 * Reports list positions that are at least half on screen, through listeners passed to
 * attachListener. Each listener gets a VisibleRangeScrollListener for scrolling and, when
 * observeOnAttach is set, a ScrollAdapterObserver that reports the initial items at once or after
 * the adapter first changes. Both share first and last position refs, starting at -1, so scrolling
 * reports only positions that differ from those already recorded. isItemVisible is their common
 * test.
 */
package app.ui.scroll

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import kotlin.jvm.internal.Ref

class VisibleItemTracker(
    val layoutManager: LinearLayoutManager,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val adapter: RecyclerView.Adapter<*>,
    val observeOnAttach: Boolean = true,
    val canTrack: (() -> Boolean)? = null
) {
    /** Observes on attach, and reports items only while [canTrack] is true. */
    constructor(
        layoutManager: LinearLayoutManager,
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        canTrack: () -> Boolean
    ) : this(layoutManager, recyclerView, adapter, true, canTrack)

    /**
     * These are scratch rects reused by every isItemVisible call instead of being allocated per
     * check.
     */
    val visibleRect = Rect()
    val itemRect = Rect()
    /**
     * Maps each attached listener to its scroll listener, paired with its registered adapter
     * observer or null when none is registered.
     */
    @JvmField val listenerMap = HashMap<Any, Any?>()

    /**
     * Track the item visibility and observe data updates via RecyclerView adapter
     */
    fun attachListener(listener: (Int) -> Unit) {
        val firstVisiblePosition = Ref.IntRef()
        firstVisiblePosition.element = -1
        val lastVisiblePosition = Ref.IntRef()
        lastVisiblePosition.element = -1

        // The argument order matches the listener's (lastRef, firstRef) parameters, so both
        // objects update the same refs.
        val rvListener = VisibleRangeScrollListener(this, listener, lastVisiblePosition, firstVisiblePosition)
        recyclerView.addOnScrollListener(rvListener)

        if (observeOnAttach) {
            val adapterObserver = ScrollAdapterObserver(this, listener, firstVisiblePosition, lastVisiblePosition)
            // An empty adapter defers the initial report until data arrives; otherwise onChanged
            // runs now and installs the pre-draw listener directly.
            if (adapter.itemCount == 0) {
                adapter.registerAdapterDataObserver(adapterObserver)
                listenerMap[listener] = rvListener to adapterObserver
            } else {
                adapterObserver.onChanged()
                listenerMap[listener] = rvListener to null
            }
        } else {
            listenerMap[listener] = rvListener to null
        }
    }

    fun isItemVisible(position: Int): Boolean {
        var isVisible = false
        val view = layoutManager.findViewByPosition(position)
        if (view != null) {
            val left = view.left
            val top = view.top
            val right = view.right
            val bottom = view.bottom
            val globalVisibleRect = visibleRect
            view.getGlobalVisibleRect(globalVisibleRect)
            if (globalVisibleRect.top < 0) {
                // The expression evaluates to 0, so a negative top is replaced by 0 before the
                // height is measured.
                globalVisibleRect.top = 0 - globalVisibleRect.top + globalVisibleRect.top
            }
            val localVisibleRect = itemRect
            localVisibleRect.set(left, top, right, bottom)
            // A view counts as visible when its on-screen width and height each reach half of its
            // own size; a 200 px row passes with 100 px showing. A position with no view counts as
            // not visible.
            isVisible =
                (globalVisibleRect.width() >= localVisibleRect.width().times(0.5)
                        && globalVisibleRect.height() >= localVisibleRect.height().times(0.5))
        }
        return isVisible
    }
}
