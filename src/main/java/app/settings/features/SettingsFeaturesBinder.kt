/*
 * Builds the settings-features view binding from its root by finding the back button and then the
 * recycler. The first one that is missing ends the run block and leads to an exception naming its
 * resource.
 */
package app.settings.features

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentSettingsFeaturesBinding
import app.view.ViewLookup
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventActionButton

object SettingsFeaturesBinder : (View) -> FragmentSettingsFeaturesBinding {
    override fun invoke(view: View): FragmentSettingsFeaturesBinding {
        // Holds the id of the view being looked up, so a missing one can be reported
        var id = R.id.back
        run {
            val back = ViewLookup.findChildViewById(id, view) as EventActionButton? ?: return@run
            id = R.id.recycler
            val recycler = ViewLookup.findChildViewById(id, view) as RecyclerView? ?: return@run
            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return FragmentSettingsFeaturesBinding(
                view as LinearLayout,
                back,
                recycler,
            )
        }
        // This is reached only when a view is missing, and id still holds that view's id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
