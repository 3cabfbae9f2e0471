/*
 * Cancels image loads bound to a view through Coil's dispose, using a small handle made fresh for
 * each call. clear goes through forView, so every cancellation takes the same path.
 */
package app.image

import android.view.View
import android.widget.ImageView
import coil.util.CoilUtils

/**
 * The image loads attached to a view. A recycled row clears them so a late result does not land
 * on the next item.
 */
object ImageRequests {
    /** Cancels the load pending for [target]; [expression] and [view] name the checked view. */
    @JvmStatic
    fun clear(expression: String, view: ImageView, target: ImageView) {
        forView(target).clear()
    }

    @JvmStatic
    fun forView(view: View): ViewRequests = ViewRequests(view)

    class ViewRequests(private val view: View) {
        /** Cancels the view's current request and detaches its result. */
        fun clear() {
            // Dispose cancels the view's in-flight request, so a result that arrives after the row
            // is rebound is dropped.
            CoilUtils.dispose(view)
        }
    }
}
