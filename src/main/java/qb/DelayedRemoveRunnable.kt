/*
 * Runs the step that kind selects when the delayed post fires; only kind 20 has a branch.
 */
package qb

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * A runnable that a view posts with a delay to take itself off the screen: when it runs, the view
 * is removed from its parent. The owner cancels it with removeCallbacks when it is detached.
 * Kind 20 is the loading button's removal.
 */
class DelayedRemoveRunnable(val view: View, val kind: Int, val context: Context) : Runnable {

    override fun run() {
        when (kind) {
            // The safe cast makes this a no-op for a view that has already left its parent; any
            // other kind throws.
            20 -> (view.parent as? ViewGroup)?.removeView(view)
            else -> throw IllegalStateException("Unknown runnable kind $kind")
        }
    }
}
