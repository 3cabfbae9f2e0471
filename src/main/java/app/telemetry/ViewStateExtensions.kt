/*
 * Kotlin extension forms of the visibility and text setters, each a single assignment with no
 * animation or check.
 */
package app.telemetry

import android.view.View
import android.widget.TextView

/** Hides the view without keeping its space (GONE). */
fun View.hideGone() {
    visibility = View.GONE
}

/** Shows the view (VISIBLE). */
fun View.showNonGone() {
    visibility = View.VISIBLE
}

/** Shows text in this view; null clears it. */
fun TextView.bind(text: CharSequence?) {
    this.text = text
}
