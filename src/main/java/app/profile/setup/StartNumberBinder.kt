/*
 * Builds the start-number page binding from its root view. Five required children are each looked
 * up with MediaUtils.findViewByIdRecursive against the root, and the first missing one ends the
 * build with a NullPointerException naming its resource.
 */
package app.profile.setup

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import app.ui.binding.ItemBinding
import app.util3.MediaUtils
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupStartNumberBinding

object StartNumberBinder : (View) -> FragmentProfileSetupStartNumberBinding {
    override fun invoke(view: View): FragmentProfileSetupStartNumberBinding {
        // id mirrors the ID about to be searched, so the shared error text names the right
        // resource.
        var id = R.id.connectButton
        val button = MediaUtils.findViewByIdRecursive(R.id.connectButton, view) as EventButton? ?: run {

            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = R.id.skipButton
        val button2 = MediaUtils.findViewByIdRecursive(R.id.skipButton, view) as EventButton? ?: run {

            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = R.id.startNumberLayout
        // The start-number child is wrapped with ItemBinding.bindItem only when it is found. A
        // null result falls to the error branch.
        val startNumberLayout = MediaUtils.findViewByIdRecursive(R.id.startNumberLayout, view)?.let {
            ItemBinding.bindItem(
                it
            )
        } ?: run {

            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = R.id.subtitle
        val subtitle = MediaUtils.findViewByIdRecursive(R.id.subtitle, view) as TextView? ?: run {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // id is set before the constructor call because the title lookup happens inline as its
        // last argument.
        id = com.davemorrissey.labs.subscaleview.R.id.title
        // Arguments are evaluated left to right. The ScrollView cast of the root therefore runs
        // before the title lookup, so a wrong root type is reported first.
        return FragmentProfileSetupStartNumberBinding(
            view as ScrollView,
            button,
            button2,
            startNumberLayout,
            MediaUtils.findViewByIdRecursive(com.davemorrissey.labs.subscaleview.R.id.title, view) as TextView? ?: run {
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            })
    }
}
