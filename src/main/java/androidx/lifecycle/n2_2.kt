/*
 * Removes a lifecycle observer when run; an unknown kind throws IllegalArgumentException only at
 * run time, on the thread running it.
 */
package androidx.lifecycle

/** The observer a lifecycle wait registers, under its shrunk name. */
typealias o2_2 = LifecycleEventObserver

/** Lifecycle work posted to the main dispatcher; [kind] 0 removes [observer] from [lifecycle]. */
class n2_2(private val lifecycle: Lifecycle, private val observer: LifecycleObserver, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // LifecycleRegistry requires the main thread for removeObserver, which is why this
            // runs on the main dispatcher.
            0 -> lifecycle.removeObserver(observer)
            else -> throw IllegalArgumentException("Unknown lifecycle action $kind")
        }
    }
}
