/*
 * Turns the inflated bottom-sheet root into its view binding by looking up each required child by
 * id in a fixed order. The run block returns the binding only when every lookup succeeds. The
 * first missing view leaves the block with id still holding that view's id, and the code after the
 * block turns it into a resource name for the thrown exception.
 */
package app.profile.startnumber

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.databinding.FragmentProfileStartNumberBottomSheetBinding
import app.layouts.StartNumberLayoutBinding
import app.view.ViewLookup
import com.github.lzyzsd.circleprogress.DonutProgress
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventButton

/**
 * Serves as a plain function from root view to binding and keeps no state between calls.
 */
object ProfileStartNumberBottomSheetBinder : (View) -> FragmentProfileStartNumberBottomSheetBinding {
    override fun invoke(view: View): FragmentProfileStartNumberBottomSheetBinding {
        // Holds the id of the view being looked up, so a missing one can be reported
        var id = R.id.connectButton
        run {
            // A found view of another type fails the cast with ClassCastException rather than
            // taking the missing-view path; only null goes there.
            val connectButton = ViewLookup.findChildViewById(id, view) as EventButton? ?: return@run
            id = R.id.container
            val container = ViewLookup.findChildViewById(id, view) as FrameLayout? ?: return@run
            id = com.davemorrissey.labs.subscaleview.R.id.content
            val content = ViewLookup.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.disconnectButton
            val disconnectButton = ViewLookup.findChildViewById(id, view) as EventButton? ?: return@run
            id = com.davemorrissey.labs.subscaleview.R.id.image
            val image = ViewLookup.findChildViewById(id, view) as ImageView? ?: return@run
            id = R.id.imageContainer
            // The image container must exist, but it is not kept in the binding.
            ViewLookup.findChildViewById(id, view) as CardView? ?: return@run
            id = R.id.initials
            val initials = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.loader
            val loader = ViewLookup.findChildViewById(id, view) as ProgressBar? ?: return@run
            id = R.id.name
            val name = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.progress
            // The progress view is the same: it must be present, but the binding does not use it.
            ViewLookup.findChildViewById(id, view) as DonutProgress? ?: return@run
            id = R.id.startNumberLayout
            val startNumberLayout = ViewLookup.findChildViewById(id, view) ?: return@run
            // The start-number layout may be any View and is wrapped in its own nested binding.
            val startNumberLayoutBinding = StartNumberLayoutBinding.bind(startNumberLayout)
            id = com.davemorrissey.labs.subscaleview.R.id.title
            val title = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            // The root itself must be a NestedScrollView, or this cast throws.
            return FragmentProfileStartNumberBottomSheetBinding(
                view as NestedScrollView,
                connectButton,
                container,
                content,
                disconnectButton,
                image,
                initials,
                loader,
                name,
                startNumberLayoutBinding,
                title,
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
