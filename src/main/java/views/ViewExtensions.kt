/*
 * Names the compiled class ViewExtensions, so Java calls these as static methods with the receiver
 * first, e.g. ViewExtensions.hide(view).
 */
@file:JvmName("ViewExtensions")

package views

import android.view.View
import android.widget.TextView

/** Hides the view and gives up its space (GONE). */
fun View.hide() {
    visibility = View.GONE
}

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Shows the text, or hides the view when the text is null or empty. */
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}
