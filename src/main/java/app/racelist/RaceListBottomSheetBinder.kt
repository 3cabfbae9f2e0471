/*
 * Builds a SimpleListBinding from a root view that must be a LinearLayout holding a RecyclerView
 * with id recycler; otherwise the cast throws, or a NullPointerException names the missing id.
 */
package app.racelist

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleListBinding
import app.view.ViewLookup
import com.mylaps.eventapp.ljubljanamarathon.R

object RaceListBottomSheetBinder : (View) -> SimpleListBinding {
    override fun invoke(rootView: View): SimpleListBinding {
        val root = rootView as LinearLayout
        val recycler = ViewLookup.find(R.id.recycler, rootView) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.recycler)
            )

        return SimpleListBinding(root, recycler)
    }
}
