/*
 * Binds an inflated privacy setup page: it checks that the description, image, both buttons and
 * title are present, then builds FragmentProfileSetupPrivacyBinding from the ScrollView root and
 * the two buttons. A missing view throws NullPointerException naming the resource, and a view of
 * the wrong type fails its cast.
 */
package app.profile.setup

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupPrivacyBinding
import views.findViewByIdRecursive

public object ProfileSetupPrivacyBindingFunction : (View) -> FragmentProfileSetupPrivacyBinding {
    public override operator fun invoke(view: View): FragmentProfileSetupPrivacyBinding {
        var id: Int
        // Description, image and title are only verified, not stored, so the binding exposes just
        // the private and public buttons.
        id = R.id.description
        findViewByIdRecursive(id, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = com.davemorrissey.labs.subscaleview.R.id.image
        findViewByIdRecursive(id, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.privateButton
        val privateButton = findViewByIdRecursive(id, view) as EventButton? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.publicButton
        val publicButton = findViewByIdRecursive(id, view) as EventButton? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = com.davemorrissey.labs.subscaleview.R.id.title
        findViewByIdRecursive(id, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        // The root view must be a ScrollView; any other root throws ClassCastException here, after
        // every child check has passed.
        return FragmentProfileSetupPrivacyBinding(
            view as ScrollView,

            privateButton,
            publicButton,
        )
    }
}
