/*
 * Turns an inflated role-editing screen view into its FragmentSettingsEditProfileRoleBinding by
 * looking up four required child views in a fixed order, and throws a NullPointerException naming
 * the first one that is absent. The binder keeps no state, so the one instance in its companion
 * can be shared.
 */
package app.ui.settings

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.mylaps.eventapp.ljubljanamarathon.R

import databinding.FragmentSettingsEditProfileRoleBinding

import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton

import views.ViewLookup
import app.ui.binding.MarkerPoiBinding as RoleTogglesBinding

class EditProfileRoleBinder : (View) -> FragmentSettingsEditProfileRoleBinding {
    override fun invoke(view: View): FragmentSettingsEditProfileRoleBinding {
        // id always holds the view currently being sought, so after a failed lookup it names the
        // first missing view; e.g. if back and loader are found but saveButton is not, id stays
        // R.id.saveButton.
        var id = R.id.back
        val back = ViewLookup.findViewByIdRecursive(R.id.back, view) as EventActionButton?
        if (back != null) {
            id = R.id.loader
            val loader = ViewLookup.findViewByIdRecursive(R.id.loader, view) as ProgressBar?
            if (loader != null) {
                id = R.id.saveButton
                val saveButton = ViewLookup.findViewByIdRecursive(R.id.saveButton, view) as EventButton?
                if (saveButton != null) {
                    id = R.id.toggleContainer
                    val fl = ViewLookup.findViewByIdRecursive(R.id.toggleContainer, view)
                    if (fl != null) {
                        // The root itself must be a LinearLayout or the cast throws, and the
                        // toggle container is bound by RoleTogglesBinding.bindRoleToggles before
                        // being passed in.
                        return FragmentSettingsEditProfileRoleBinding(
                            view as LinearLayout,
                            back,
                            loader,
                            saveButton,
                            RoleTogglesBinding.bindRoleToggles(fl)
                        )
                    }
                }
            }
        }
        // id is the first view that could not be found
        val resId: Int = id
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resId)}")
    }

    companion object {
        /** The shared binder the role screen binds its view with. */
        @JvmField
        val instance = EditProfileRoleBinder()
    }
}
