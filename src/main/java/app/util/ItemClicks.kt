/*
 * Kotlin extension forms of the row click helper; both functions pass the holder and callback to
 * the same Intrinsics call, so they behave identically.
 */
package app.util

import androidx.recyclerview.widget.RecyclerView
import checks.Intrinsics

/**
 * Clicks on the row report its adapter position to [callback]; rows that are no longer bound are
 * skipped.
 */
fun RecyclerView.ViewHolder.bindCallback(callback: (Int) -> Any?) {
    Intrinsics.setOnItemClick(this, callback)
}

/** The same as [bindCallback]: clicks on the row report its adapter position to [callback]. */
fun RecyclerView.ViewHolder.setOnItemClick(callback: (Int) -> Any?) {
    Intrinsics.setOnItemClick(this, callback)
}
