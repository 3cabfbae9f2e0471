/*
 * Builds the image step's view binding from an already inflated root view, and can be passed
 * wherever a (View) -> binding function is expected. Each required child is looked up by ID in
 * turn. The first one that is absent throws a NullPointerException carrying its resource name, so
 * a layout that lacks an ID fails when it is bound rather than later when the view is used. Six
 * children are kept in the binding along with the root, which must be a ConstraintLayout.
 */
package app.profile.setup

import android.view.View
import com.davemorrissey.labs.subscaleview.R
import com.mylaps.eventapp.ljubljanamarathon.R.id as ViewIds
import nu.veldezo.event_core.databinding.FragmentProfileSetupImageBinding

internal object ProfileSetupImageBinder : (View) -> FragmentProfileSetupImageBinding {
    override fun invoke(view: View): FragmentProfileSetupImageBinding {
        val addConfirmButton = view.findViewById<nu.veldezo.event_core.components.EventButton>(
            ViewIds.addConfirmButton
        ) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(ViewIds.addConfirmButton)
        )
        // Required by the layout but not kept in the binding.
        view.findViewById<androidx.cardview.widget.CardView>(ViewIds.avatar_card_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.avatar_card_view)
            )
        view.findViewById<android.widget.FrameLayout>(ViewIds.circle_container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.circle_container)
            )
        val description = view.findViewById<android.widget.TextView>(ViewIds.description)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.description)
            )
        // The image and title IDs are resolved through a second R class rather than ViewIds, so
        // the layout must declare exactly those IDs for these lookups to succeed.
        val image = view.findViewById<android.widget.ImageView>(R.id.image)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.image)
            )
        val initials = view.findViewById<android.widget.TextView>(ViewIds.initials)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.initials)
            )
        val skipChangeButton = view.findViewById<nu.veldezo.event_core.components.EventButton>(
            ViewIds.skipChangeButton
        ) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(ViewIds.skipChangeButton)
        )
        val title = view.findViewById<android.widget.TextView>(R.id.title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.title)
            )
        // The cast throws ClassCastException if the layout's root is any type other than
        // ConstraintLayout. The children must be passed in the order the binding's constructor
        // declares them, root first.
        return FragmentProfileSetupImageBinding(
            view as androidx.constraintlayout.widget.ConstraintLayout,
            addConfirmButton,
            description,
            image,
            initials,
            skipChangeButton,
            title
        )
    }
}
