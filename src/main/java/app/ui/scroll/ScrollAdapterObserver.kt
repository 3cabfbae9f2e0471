package app.ui.scroll

import d6.b1_2
import kotlin.jvm.internal.Ref

class ScrollAdapterObserver(
    val tracker: VisibleItemTracker,
    val listener: (Int) -> Unit,
    val firstRef: Ref.IntRef,
    val lastRef: Ref.IntRef
) : b1_2() {
    /**
     * Runs when the adapter reports a change; it unregisters itself so the first visible items are
     * reported only once.
     */
    override fun a() {
        val t = tracker
        try {
            t.adapter.o(this)
        } catch (_: IllegalStateException) {
        }
        val observer = ScrollPreDrawListener(t, listener, firstRef, lastRef)
        t.recyclerView.viewTreeObserver.addOnPreDrawListener(observer)
    }
}
