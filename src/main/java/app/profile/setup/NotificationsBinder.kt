/*
 * Builds the notifications page binding from its inflated root by finding each required child with
 * MediaUtils.findViewByIdRecursive. Lookups run in a fixed order, so the first missing view is the
 * one reported, as a NullPointerException naming its resource. The two toggle rows are searched
 * inside the toggle container rather than the root, and each found view is wrapped with
 * ItemEmptyBinding.bind. The root and the container are cast only at the end, when the binding and
 * its nested ParticipantMarkerBinding are built.
 */
package app.profile.setup

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.ui.binding.ParticipantMarkerBinding
import app.util3.MediaUtils
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupNotificationsBinding
import app.binding.ItemEmptyBinding

object NotificationsBinder : (View) -> FragmentProfileSetupNotificationsBinding {
    override fun invoke(view: View): FragmentProfileSetupNotificationsBinding {
        // id always holds the ID being looked up, so the error branch can name it.
        var id = R.id.nextButton
        val eventButton = MediaUtils.findViewByIdRecursive(R.id.nextButton, view) as EventButton? ?: run {

            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // The title ID comes from the com.davemorrissey.labs.subscaleview R class, not the app's
        // own R.
        id = com.davemorrissey.labs.subscaleview.R.id.title
        val title = MediaUtils.findViewByIdRecursive(com.davemorrissey.labs.subscaleview.R.id.title, view) as TextView? ?: run {

            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = R.id.toggleContainer
        val linearLayout = MediaUtils.findViewByIdRecursive(R.id.toggleContainer, view) ?: run {

            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = R.id.generalUpdates
        val generalUpdates = MediaUtils.findViewByIdRecursive(R.id.generalUpdates, linearLayout)?.let {
            ItemEmptyBinding.bind(
                it
            )
        } ?: run {

            val resourceName = linearLayout.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = R.id.liveTrackingUpdates
        val liveTrackingUpdates = MediaUtils.findViewByIdRecursive(R.id.liveTrackingUpdates, linearLayout)?.let {
            ItemEmptyBinding.bind(
                it
            )
        } ?: run {

            val resourceName = linearLayout.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // A root that is not a ScrollView, or a container that is not a LinearLayout, fails here
        // with ClassCastException.
        return FragmentProfileSetupNotificationsBinding(
            view as ScrollView,
            eventButton,
            title,
            ParticipantMarkerBinding(
                linearLayout as LinearLayout,
                generalUpdates,
                liveTrackingUpdates,
                10
            )
        )
    }
}
