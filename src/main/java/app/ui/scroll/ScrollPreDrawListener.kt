/*
 * Reports, once per installation, each position in the laid-out range that passes isItemVisible,
 * and stores the range start and the last reported position in refs shared with
 * VisibleRangeScrollListener.
 */
package app.ui.scroll

import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class ScrollPreDrawListener(
    val tracker: VisibleItemTracker,
    val listener: (Int) -> Unit,
    val firstRef: Ref.IntRef,
    val lastRef: Ref.IntRef
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val t = tracker
        // While canTrack returns false, or before any position is laid out, the listener stays
        // installed and lets the draw proceed.
        val enabled = t.canTrack?.invoke() ?: true
        if (!enabled) return true
        val first = t.layoutManager.findFirstVisibleItemPosition()
        val last = t.layoutManager.findLastVisibleItemPosition()
        if (first < 0 || last < 0) return true
        // It is removed only once positions exist, so the report runs a single time.
        t.recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
        firstRef.element = first
        var index = first
        while (index <= last) {
            if (t.isItemVisible(index)) {
                if (index != last) {
                    lastRef.element = index
                    listener(index)
                } else if (t.isItemVisible(index)) {
                    lastRef.element = index
                    listener(index)
                }
            }
            if (index == last) break
            index++
        }
        return true
    }
}
