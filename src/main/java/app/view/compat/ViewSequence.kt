/*
 * Lazily walks a view tree: the root comes first, then androidx's descendants sequence when the
 * root is a ViewGroup. Each iterator() call starts the walk over from the root.
 */
package app.view.compat

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

/**
 * The view followed by all of its descendants, depth first. The second argument is the
 * continuation slot of the suspend-lambda form this sequence is built from; it is not used.
 */
class ViewSequence(private val view: View, @Suppress("UNUSED_PARAMETER") completion: Any?) : Sequence<View> {

    override fun iterator(): Iterator<View> = sequence {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }.iterator()
}
