/*
 * Turns an inflated GPS setup page view into its binding object by looking up each required child
 * by ID and failing fast when one is absent. The lookups run in a fixed order, and the found views
 * go straight into the FragmentProfileSetupGpsBinding constructor. The object keeps no state
 * between calls, so its single instance can bind any number of views.
 */
package app.profile.setup

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupGpsBinding
import views.findViewByIdRecursive

public object ProfileSetupGpsBindingFunction : (View) -> FragmentProfileSetupGpsBinding {
    public override operator fun invoke(view: View): FragmentProfileSetupGpsBinding {
        // id is reassigned before each lookup so that the error message names the ID that failed.
        var id: Int

        id = R.id.enableGpsButton
        // If a view has this ID but a different type, the cast throws ClassCastException rather
        // than the NullPointerException that follows.
        val enableGpsButton = findViewByIdRecursive(id, view) as EventButton? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.gpsDescription
        val gpsDescription = findViewByIdRecursive(id, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.gpsStatus
        val gpsStatus = findViewByIdRecursive(id, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.signalCircle
        val signalCircle = findViewByIdRecursive(id, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.signalIcon
        val signalIcon = findViewByIdRecursive(id, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.skipButton
        val skipButton = findViewByIdRecursive(id, view) as EventButton? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        // the title only has to be present, it is not kept in the binding
        id = com.davemorrissey.labs.subscaleview.R.id.title
        findViewByIdRecursive(id, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        // The root itself must be a ScrollView, or the cast throws. The six children follow in the
        // order the constructor takes them.
        return FragmentProfileSetupGpsBinding(
            view as ScrollView,

            enableGpsButton,
            gpsDescription,
            gpsStatus,
            signalCircle,
            signalIcon,
            skipButton,
        )
    }
}
