/*
 * Builds the selfie share page's binding from its inflated view. Required children are found by
 * id, and a missing one throws through missingView with its resource name. The ConstraintLayout
 * root, map container, overlay image and race loading views then become
 * FragmentShareResultSelfiePageBinding.
 */
package shareresult

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.mylaps.eventapp.ljubljanamarathon.R.id as ViewIds
import databinding.FragmentShareResultSelfiePageBinding

internal object ShareResultSelfiePageBinder {
    fun bind(view: View): FragmentShareResultSelfiePageBinding {
        val map = ViewBindings.findChildViewById<FragmentContainerView>(view, ViewIds.map) ?: missingView(view, ViewIds.map)
        // The mapCard lookup keeps no reference; it only makes bind fail when that card is absent
        // from the layout.
        ViewBindings.findChildViewById<CardView>(view, ViewIds.mapCard) ?: missingView(view, ViewIds.mapCard)
        val overlayImage =
            ViewBindings.findChildViewById<ImageView>(view, ViewIds.overlayImage) ?: missingView(view, ViewIds.overlayImage)
        val raceLoader =
            ViewBindings.findChildViewById<ProgressBar>(view, ViewIds.raceLoader) ?: missingView(view, ViewIds.raceLoader)
        val raceLoadingOverlay =
            ViewBindings.findChildViewById<FrameLayout>(view, ViewIds.raceLoadingOverlay) ?: missingView(view, ViewIds.raceLoadingOverlay)

        // The cast throws ClassCastException if the root is not a ConstraintLayout, so the
        // layout's root type and this line must change together.
        return FragmentShareResultSelfiePageBinding(
            view as ConstraintLayout,
            map,
            overlayImage,
            raceLoader,
            raceLoadingOverlay,
        )
    }

    private fun missingView(
        rootView: View,
        id: Int,
    ): Nothing {
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
