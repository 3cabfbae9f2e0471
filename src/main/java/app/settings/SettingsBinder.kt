/*
 * Binds a settings layout's root view to a FrameProgressBinding by finding four required children
 * in a fixed order: back button, loading indicator, loading overlay and recycler. The lookups are
 * nested, so checkedId always holds the id of the first child found missing. If any lookup returns
 * null, control falls through and the method throws with that id's resource name.
 */
package app.settings

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.binding.FrameProgressBinding
import app.view.ViewLookup
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventActionButton

object SettingsBinder : (View) -> FrameProgressBinding {
    override fun invoke(view: View): FrameProgressBinding {
        // Id reported when the view looked up last is missing
        var checkedId = R.id.back
        val viewBack = ViewLookup.findChildViewById(R.id.back, view) as EventActionButton?
        if (viewBack != null) {
            checkedId = R.id.loadingIndicator
            val viewLoadingIndicator = ViewLookup.findChildViewById(R.id.loadingIndicator, view) as ProgressBar?
            if (viewLoadingIndicator != null) {
                checkedId = R.id.loadingOverlay
                val viewLoadingOverlay = ViewLookup.findChildViewById(R.id.loadingOverlay, view) as FrameLayout?
                if (viewLoadingOverlay != null) {
                    checkedId = R.id.recycler
                    val viewRecycler = ViewLookup.findChildViewById(R.id.recycler, view) as RecyclerView?
                    if (viewRecycler != null) {
                        // The root itself must be a FrameLayout, or this cast throws.
                        return FrameProgressBinding(
                            view as FrameLayout,
                            viewBack,
                            viewLoadingIndicator,
                            viewLoadingOverlay,
                            viewRecycler,
                        )
                    }
                }
            }
        }
        // For example, if back and loadingIndicator are found but loadingOverlay is not, checkedId
        // is R.id.loadingOverlay here.
        val missingId = view.resources.getResourceName(checkedId)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
