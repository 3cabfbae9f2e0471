/*
 * Builds the view binding for the edit-profile gender screen from an inflated root view. bind
 * looks up back, gender, loader and saveButton in that order with a recursive search. If one is
 * missing, it throws a NullPointerException that names the first missing resource. Only when all
 * four are found does it cast them and the root to their widget types. BINDER exposes bind as a
 * function value.
 */
package app.settings3

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.binding.FragmentSettingsEditProfileGenderBinding
import app.util3.MediaUtils
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventInput

object GenderBinder {
    val BINDER: (View) -> FragmentSettingsEditProfileGenderBinding = { bind(it) }

    internal fun bind(view: View): FragmentSettingsEditProfileGenderBinding {
        val backId: Int = R.id.back
        val back: View? = MediaUtils.findViewByIdRecursive(backId, view)
        if (back == null) {
            // getResourceName gives the full package:type/name of the id for the error message.
            val missingId: String = view.getResources().getResourceName(backId)
            throw NullPointerException("Missing required view with ID: " + missingId)
        } else {
            val genderId: Int = R.id.gender
            val gender: View? = MediaUtils.findViewByIdRecursive(genderId, view)
            if (gender == null) {
                val missingId: String = view.getResources().getResourceName(genderId)
                throw NullPointerException("Missing required view with ID: " + missingId)
            } else {
                val loaderId: Int = R.id.loader
                val loader: View? = MediaUtils.findViewByIdRecursive(loaderId, view)
                if (loader == null) {
                    val missingId: String = view.getResources().getResourceName(loaderId)
                    throw NullPointerException("Missing required view with ID: " + missingId)
                } else {
                    val saveButtonId: Int = R.id.saveButton
                    val saveButton: View? = MediaUtils.findViewByIdRecursive(saveButtonId, view)
                    if (saveButton == null) {
                        val missingId: String = view.getResources().getResourceName(saveButtonId)
                        throw NullPointerException("Missing required view with ID: " + missingId)
                    } else {
                        // The casts assume the layout's widget types; a view of another type
                        // raises ClassCastException instead of the missing-view error.
                        return FragmentSettingsEditProfileGenderBinding(view as LinearLayout, back as EventActionButton, gender as EventInput, loader as ProgressBar, saveButton as EventButton)
                    }
                }
            }
        }
    }
}
