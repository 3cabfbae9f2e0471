/*
 * Binds a bottom-sheet root view by looking up the RecyclerView with id recycler and wrapping both
 * in FragmentSelfieActionBottomSheetBinding.
 */
package app.selfie2

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.databinding.FragmentSelfieActionBottomSheetBinding

object SelfieActionBinder : (View) -> FragmentSelfieActionBottomSheetBinding {
    override fun invoke(p1: View): FragmentSelfieActionBottomSheetBinding {
        val id = R.id.recycler
        val viewById = p1.findViewById<RecyclerView>(id)
        if (viewById != null) {
            // The cast throws ClassCastException if the root is not a FrameLayout.
            return FragmentSelfieActionBottomSheetBinding(p1 as FrameLayout, viewById)
        } else {
            // A missing view fails at once with the resource name of the id, instead of producing
            // a binding with a null child.
            throw NullPointerException("Missing required view with ID: ".plus(p1.resources.getResourceName(id)))
        }
    }
}
