/*
 * Builds a FragmentSettingsUnitsBinding from an inflated root view by finding the back button and
 * then the recycler with MediaUtils.findViewByIdRecursive. id tracks the current lookup, so the
 * thrown exception names whichever view is missing first.
 */
package app.ui4

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.util3.MediaUtils
import com.mylaps.eventapp.ljubljanamarathon.R.id as ViewIds
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.databinding.FragmentSettingsUnitsBinding

object SettingsUnitsBinder {
    fun bind(rootView: View): FragmentSettingsUnitsBinding {
        var id = ViewIds.back
        val goBack = MediaUtils.findViewByIdRecursive(ViewIds.back, rootView) as EventActionButton?
        if (goBack != null) {
            id = ViewIds.recycler
            val recycler = MediaUtils.findViewByIdRecursive(ViewIds.recycler, rootView) as RecyclerView?
            if (recycler != null) {
                // The root is cast to LinearLayout, so another root type throws ClassCastException
                // here.
                return FragmentSettingsUnitsBinding(rootView as LinearLayout, goBack, recycler)
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }
}
