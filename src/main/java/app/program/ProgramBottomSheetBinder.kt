/*
 * Builds a FragmentProgramBottomSheetBinding from an inflated root view by finding container,
 * content, loader, raceRecycler and title in that order with MediaUtils.findViewByIdRecursive.
 * Each lookup runs only after the previous one succeeded. id follows the lookup in progress, so a
 * null result ends in an exception naming that view.
 */
package app.program

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.util3.MediaUtils
import com.davemorrissey.labs.subscaleview.R
import com.mylaps.eventapp.ljubljanamarathon.R.id as ViewIds
import nu.veldezo.event_core.databinding.FragmentProgramBottomSheetBinding

object ProgramBottomSheetBinder {
    fun bind(rootView: View): FragmentProgramBottomSheetBinding {
        // The content and title ids come from the subscaleview library's R class; the other three
        // use the app's ViewIds.
        var id = ViewIds.container
        val container = MediaUtils.findViewByIdRecursive(ViewIds.container, rootView) as FrameLayout?
        if (container != null) {
            id = R.id.content
            val content = MediaUtils.findViewByIdRecursive(R.id.content, rootView) as LinearLayout?
            if (content != null) {
                id = ViewIds.loader
                val loader = MediaUtils.findViewByIdRecursive(ViewIds.loader, rootView) as ProgressBar?
                if (loader != null) {
                    id = ViewIds.raceRecycler
                    val raceRecycler = MediaUtils.findViewByIdRecursive(ViewIds.raceRecycler, rootView) as RecyclerView?
                    if (raceRecycler != null) {
                        id = R.id.title
                        val title = MediaUtils.findViewByIdRecursive(R.id.title, rootView) as TextView?
                        if (title != null) {
                            // The root must be a NestedScrollView; the cast throws
                            // ClassCastException for any other type.
                            return FragmentProgramBottomSheetBinding(
                                rootView as NestedScrollView,
                                container,
                                content,
                                loader,
                                raceRecycler
                            )
                        }
                    }
                }
            }
        }
        // Only reached when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }
}
