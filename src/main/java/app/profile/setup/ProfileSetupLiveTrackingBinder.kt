/*
 * Binds the live tracking step from an inflated root view. It checks that five children exist but
 * keeps only the continue button in the binding, alongside the root, which must be a ScrollView.
 * Lookups run in order, and the first missing ID throws a NullPointerException naming that
 * resource.
 */
package app.profile.setup

import android.view.View
import com.davemorrissey.labs.subscaleview.R
import com.mylaps.eventapp.ljubljanamarathon.R.id as ViewIds
import nu.veldezo.event_core.databinding.FragmentProfileSetupLiveTrackingBinding

internal object ProfileSetupLiveTrackingBinder : (View) -> FragmentProfileSetupLiveTrackingBinding {
    override fun invoke(view: View): FragmentProfileSetupLiveTrackingBinding {
        val continueButton = view.findViewById<nu.veldezo.event_core.components.EventButton>(
            ViewIds.continueButton
        ) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(ViewIds.continueButton)
        )
        // The remaining views are required by the layout but not kept in the binding.
        view.findViewById<android.widget.TextView>(ViewIds.description)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.description)
            )
        // The image and title IDs come from the second R class, not ViewIds.
        view.findViewById<android.widget.ImageView>(R.id.image)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.image)
            )
        view.findViewById<android.widget.TextView>(ViewIds.subtitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.subtitle)
            )
        view.findViewById<android.widget.TextView>(R.id.title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.title)
            )
        // If the root is not a ScrollView, this cast throws ClassCastException before the binding
        // exists, even when all five children were found.
        return FragmentProfileSetupLiveTrackingBinding(
            view as android.widget.ScrollView,
            continueButton
        )
    }
}
