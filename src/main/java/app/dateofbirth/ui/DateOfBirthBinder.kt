/*
 * Builds the date-of-birth edit binding from an inflated layout. Each required child is looked up
 * with MediaUtils.findViewByIdRecursive and cast to its widget type. A missing view throws
 * NullPointerException naming the resource ID, and a view of another type throws
 * ClassCastException. The four found views are passed, with the root cast to LinearLayout, to the
 * binding constructor.
 */
package app.dateofbirth.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.binding.FragmentSettingsEditProfileDateOfBirthBinding
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventInput
import app.util3.MediaUtils

/**
 * Binds the views of [FragmentSettingsEditProfileDateOfBirthBinding].
 */
class DateOfBirthBinder : (View) -> FragmentSettingsEditProfileDateOfBirthBinding {

    override fun invoke(rootView: View): FragmentSettingsEditProfileDateOfBirthBinding {
        val view = rootView
        // The cast is to a nullable type, so a null lookup reaches the elvis and throws with the
        // resource name, while a non-null view of the wrong class fails in the cast itself.
        val back = MediaUtils.findViewByIdRecursive(R.id.back, rootView) as EventActionButton?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.back))
        val dateOfBirth = MediaUtils.findViewByIdRecursive(R.id.dateOfBirth, rootView) as EventInput?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.dateOfBirth))
        val loader = MediaUtils.findViewByIdRecursive(R.id.loader, rootView) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.loader))
        val saveButton = MediaUtils.findViewByIdRecursive(R.id.saveButton, rootView) as EventButton?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.saveButton))
        // Throws ClassCastException if the layout root is not a LinearLayout.
        return FragmentSettingsEditProfileDateOfBirthBinding(view as LinearLayout, back, dateOfBirth, loader, saveButton)
    }
}
