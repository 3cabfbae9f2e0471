/*
 * Builds a FragmentMaterialChangePasswordBinding from an inflated root view by looking up eight
 * child views one at a time with MediaUtils.findViewByIdRecursive and casting each to its widget
 * type. The lookups are nested, so each one runs only after the previous one found a view, and the
 * id variable always holds the id of the lookup in progress. When every view is found the binding
 * is returned; otherwise the thrown exception names the first missing view.
 */
package app.password

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.util3.MediaUtils
import com.davemorrissey.labs.subscaleview.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mylaps.eventapp.ljubljanamarathon.R.id as ViewIds
import nu.veldezo.sportid.databinding.FragmentMaterialChangePasswordBinding

object ChangePasswordBinder {
    fun bind(rootView: View): FragmentMaterialChangePasswordBinding {
        // id is reassigned before each lookup so that, when a lookup returns null, the throw at
        // the end names exactly that view; for example, if saveButton is missing, id is
        // ViewIds.saveButton at the throw.
        var id = ViewIds.back
        // A view that exists but has another type fails this cast with ClassCastException rather
        // than reaching the missing-view message; the same holds for every lookup below.
        val goBack = MediaUtils.findViewByIdRecursive(ViewIds.back, rootView) as ImageButton?
        if (goBack != null) {
            id = ViewIds.currentPassword
            val currentPassword = MediaUtils.findViewByIdRecursive(ViewIds.currentPassword, rootView) as TextInputLayout?
            if (currentPassword != null) {
                id = ViewIds.currentPasswordInput
                val currentPasswordInput =
                    MediaUtils.findViewByIdRecursive(ViewIds.currentPasswordInput, rootView) as TextInputEditText?
                if (currentPasswordInput != null) {
                    id = ViewIds.newPassword
                    val newPassword = MediaUtils.findViewByIdRecursive(ViewIds.newPassword, rootView) as TextInputLayout?
                    if (newPassword != null) {
                        id = ViewIds.newPasswordInput
                        val newPasswordInput =
                            MediaUtils.findViewByIdRecursive(ViewIds.newPasswordInput, rootView) as TextInputEditText?
                        if (newPasswordInput != null) {
                            id = ViewIds.saveButton
                            val saveButton = MediaUtils.findViewByIdRecursive(ViewIds.saveButton, rootView) as MaterialButton?
                            if (saveButton != null) {
                                id = ViewIds.saveButtonProgress
                                val saveButtonProgress =
                                    MediaUtils.findViewByIdRecursive(ViewIds.saveButtonProgress, rootView) as ProgressBar?
                                if (saveButtonProgress != null) {
                                    // The title id comes from the subscaleview library's R class,
                                    // not from the app's ViewIds alias.
                                    id = R.id.title
                                    val title = MediaUtils.findViewByIdRecursive(R.id.title, rootView) as TextView?
                                    if (title != null) {
                                        // The root itself is cast to CoordinatorLayout, so a root
                                        // of another type fails here with ClassCastException.
                                        return FragmentMaterialChangePasswordBinding(
                                            rootView as CoordinatorLayout,
                                            goBack,
                                            currentPassword,
                                            currentPasswordInput,
                                            newPassword,
                                            newPasswordInput,
                                            saveButton,
                                            saveButtonProgress,
                                            title
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }
}
