/*
 * Runs DiffUtil's comparison synchronously on the calling thread, and its cost grows with the
 * sizes of both lists.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil

/**
 * Works out the item moves, insertions, removals and changes between the two lists the callback
 * compares (DiffUtil, with move detection).
 */
object DiffCalculator {
    fun calculate(callback: DiffUtil.Callback): DiffUtil.DiffResult = DiffUtil.calculateDiff(callback)
}
