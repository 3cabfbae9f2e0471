/*
 * Binds an inflated role setup page. Each required child is looked up by ID, and an absence throws
 * NullPointerException with the resource name. The toggle container is handed to a nested binding,
 * and FragmentProfileSetupRoleBinding is then built from the ScrollView root, the next button and
 * that nested binding.
 */
package app.profile.setup

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import app.ui.binding.MarkerPoiBinding
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupRoleBinding
import views.findViewByIdRecursive

public object ProfileSetupRoleBindingFunction : (View) -> FragmentProfileSetupRoleBinding {
    public override operator fun invoke(view: View): FragmentProfileSetupRoleBinding {
        var id: Int
        id = R.id.nextButton
        val nextButton = findViewByIdRecursive(id, view) as EventButton? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        // Subtitle and title are only checked for presence and are not kept.
        id = R.id.subtitle
        findViewByIdRecursive(id, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = com.davemorrissey.labs.subscaleview.R.id.title
        findViewByIdRecursive(id, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.toggleContainer
        // There is no cast here, so a view of any type is accepted and passed on to the nested
        // binding.
        val toggleContainer = findViewByIdRecursive(id, view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        val toggleContainerBinding = MarkerPoiBinding.bindRoleToggles(toggleContainer)
        return FragmentProfileSetupRoleBinding(
            view as ScrollView,

            nextButton,
            toggleContainerBinding,
        )
    }
}
