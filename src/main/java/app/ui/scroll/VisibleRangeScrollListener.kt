/*
 * On each scroll it finds the first and last positions in the laid-out range that pass
 * isItemVisible, and reports the one at the leading edge: the bottom one when scrolling down or
 * right, the top one when scrolling up or left. A report happens only when that position differs
 * from its stored ref, and the ref is updated even when the direction skips the listener.
 */
package app.ui.scroll

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class VisibleRangeScrollListener(
    val tracker: VisibleItemTracker,
    val listener: (Int) -> Unit,
    val lastRef: Ref.IntRef,
    val firstRef: Ref.IntRef
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val t = tracker
        val first = t.layoutManager.findFirstVisibleItemPosition()
        val last = t.layoutManager.findLastVisibleItemPosition()
        if (first < 0 || last < 0) return
        var topVisible: Int? = null
        var bottomVisible: Int? = null
        if (first <= last) {
            var index = first
            while (true) {
                if (t.isItemVisible(index)) {
                    topVisible = index
                    break
                }
                if (index == last) break
                index++
            }
        }
        if (first <= last) {
            var offset = first
            while (true) {
                // This walks the range backward: with first 3 and last 7, offset 3 checks 7,
                // offset 4 checks 6, and so on until offset 7 checks 3.
                val reverseIndex = last + first - offset
                if (t.isItemVisible(reverseIndex)) {
                    bottomVisible = reverseIndex
                    break
                }
                if (offset == last) break
                offset++
            }
        }
        if (bottomVisible != null && bottomVisible != lastRef.element) {
            if (dy > 0 || dx > 0) listener(bottomVisible)
            lastRef.element = bottomVisible
        }
        if (topVisible != null && topVisible != firstRef.element) {
            if (dy < 0 || dx < 0) listener(topVisible)
            firstRef.element = topVisible
        }
    }
}
