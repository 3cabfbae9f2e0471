/*
 * Builds the view binding for the Material forgot-password screen by looking up six child views by
 * id under a root view and handing them to the binding's constructor. BINDER wraps bind as a
 * function value, so callers can pass it wherever a (View) -> binding factory is expected. The
 * lookups run in order and the first missing view aborts with NullPointerException naming its
 * resource. A root that is not a CoordinatorLayout fails at the final cast.
 */
package app.binding2

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.sportid.databinding.FragmentMaterialForgotPasswordBinding

object MaterialForgotPasswordBinder {
    /**
     * Delegates straight to bind, so it keeps the same failure behaviour.
     */
    val BINDER: (View) -> FragmentMaterialForgotPasswordBinding = { view -> MaterialForgotPasswordBinder.bind(view) }

    /**
     * Each child is found with ViewBindings.findChildViewById, and a null result throws instead of
     * producing a partly filled binding.
     */
    fun bind(rootView: View): FragmentMaterialForgotPasswordBinding {
        val back = ViewBindings.findChildViewById<ImageButton>(rootView, R.id.back)
            ?: return throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.back))
        val email = ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.email)
            ?: return throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.email))
        val emailInput = ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.emailInput)
            ?: return throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.emailInput))
        val resetButton = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.resetButton)
            ?: return throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.resetButton))
        val resetProgress = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.resetProgress)
            ?: return throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.resetProgress))
        // The title id is taken from the subscaleview library's R class, not the app's R, so the
        // layout must use that library's id.
        val title = ViewBindings.findChildViewById<TextView>(rootView, com.davemorrissey.labs.subscaleview.R.id.title)
            ?: return throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(com.davemorrissey.labs.subscaleview.R.id.title))

        // The cast is reached only after every child lookup succeeds, so a wrong root type shows
        // up only when all six views exist.
        return FragmentMaterialForgotPasswordBinding(
            rootView as CoordinatorLayout,
            back,
            email,
            emailInput,
            resetButton,
            resetProgress,
            title
        )
    }
}
