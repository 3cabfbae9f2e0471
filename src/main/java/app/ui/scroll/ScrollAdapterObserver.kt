/*
 * On the first adapter change it unregisters itself and adds a ScrollPreDrawListener that reports
 * the initially visible items.
 */
package app.ui.scroll

import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import kotlin.jvm.internal.Ref

class ScrollAdapterObserver(
    val tracker: VisibleItemTracker,
    val listener: (Int) -> Unit,
    val firstRef: Ref.IntRef,
    val lastRef: Ref.IntRef
) : AdapterDataObserver() {
    override fun onChanged() {
        val t = tracker
        try {
            // The exception arises when this observer was never registered, as when attachListener
            // calls onChanged directly.
            t.adapter.unregisterAdapterDataObserver(this)
        } catch (_: IllegalStateException) {
        }
        val observer = ScrollPreDrawListener(t, listener, firstRef, lastRef)
        t.recyclerView.viewTreeObserver.addOnPreDrawListener(observer)
    }
}
