/*
 * Builds a FragmentVeldezoChangePasswordBinding from an inflated root view with the same nested
 * lookup pattern as the material variant. It finds six views in order (back, currentPassword,
 * newPassword, saveButton, saveButtonProgress, title) with MediaUtils.findViewByIdRecursive and
 * casts each to its widget type. Each lookup runs only after the one before it returned a view,
 * and id tracks the lookup in progress. If all six are found the binding is returned; otherwise
 * the exception names the first missing view.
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
import com.mylaps.eventapp.ljubljanamarathon.R.id as ViewIds
import nu.veldezo.shared.components.VeldezoInput
import nu.veldezo.sportid.databinding.FragmentVeldezoChangePasswordBinding

object VeldezoChangePasswordBinder {
    fun bind(rootView: View): FragmentVeldezoChangePasswordBinding {
        // Setting id before each lookup lets the final throw report the exact missing view; if
        // newPassword is absent, the message names ViewIds.newPassword.
        var id = ViewIds.back
        val goBack = MediaUtils.findViewByIdRecursive(ViewIds.back, rootView) as ImageButton?
        if (goBack != null) {
            id = ViewIds.currentPassword
            // Each password field is a single VeldezoInput here, not a layout and input pair,
            // so two lookups cover both fields.
            val currentPassword = MediaUtils.findViewByIdRecursive(ViewIds.currentPassword, rootView) as VeldezoInput?
            if (currentPassword != null) {
                id = ViewIds.newPassword
                val newPassword = MediaUtils.findViewByIdRecursive(ViewIds.newPassword, rootView) as VeldezoInput?
                if (newPassword != null) {
                    id = ViewIds.saveButton
                    val saveButton = MediaUtils.findViewByIdRecursive(ViewIds.saveButton, rootView) as MaterialButton?
                    if (saveButton != null) {
                        id = ViewIds.saveButtonProgress
                        val saveButtonProgress =
                            MediaUtils.findViewByIdRecursive(ViewIds.saveButtonProgress, rootView) as ProgressBar?
                        if (saveButtonProgress != null) {
                            id = R.id.title
                            val title = MediaUtils.findViewByIdRecursive(R.id.title, rootView) as TextView?
                            if (title != null) {
                                // The root is cast to CoordinatorLayout, and any other root type
                                // fails here with ClassCastException instead of producing the
                                // message below.
                                return FragmentVeldezoChangePasswordBinding(
                                    rootView as CoordinatorLayout,
                                    goBack,
                                    currentPassword,
                                    newPassword,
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
        // Reached only when a lookup returned null; getResourceName turns the tracked id into a
        // readable name.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }
}
