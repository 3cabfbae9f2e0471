/*
 * Builds a FragmentAboutBottomSheetBinding from an inflated view by looking up its required child
 * views in a fixed order and failing on the first one that is absent. The root view itself is cast
 * to NestedScrollView, so any other root type fails the cast.
 */
package ui

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.binding.FragmentAboutBottomSheetBinding
import views.ViewLookup
import com.mylaps.eventapp.ljubljanamarathon.R.id as ViewIds

object AboutBottomSheetBinder {

    val BINDER: (View) -> FragmentAboutBottomSheetBinding = binder@{ view: View ->
        // id of the view that is looked up last, reported when it is missing
        var id = ViewIds.appIconCard

        if (ViewLookup.findViewByIdRecursive<CardView?>(ViewIds.appIconCard, view) != null) {
            id = ViewIds.build

            val build = ViewLookup.findViewByIdRecursive<TextView?>(ViewIds.build, view)

            if (build != null) {
                id = ViewIds.container

                val container = ViewLookup.findViewByIdRecursive<ConstraintLayout?>(ViewIds.container, view)

                if (container != null) {
                    id = ViewIds.copyright

                    val copyright = ViewLookup.findViewByIdRecursive<TextView?>(ViewIds.copyright, view)

                    if (copyright != null) {
                        id = ViewIds.version

                        val version = ViewLookup.findViewByIdRecursive<TextView?>(ViewIds.version, view)

                        if (version != null) {
                            return@binder FragmentAboutBottomSheetBinding(view as NestedScrollView, build, container, copyright, version)
                        }

                    }
                }
            }
        }

        // Reached only when a lookup returns null; getResourceName turns id into its resource name
        // for the message.
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
    }
}
