/*
 * Builds the view binding for the Veldezo-styled forgot-password screen from five child views
 * under a root view. It follows the same order and failure rules as the Material binder. The
 * difference is that the email field is a single VeldezoInput. BINDER exposes bind as a (View) ->
 * binding function so it can be passed where such a factory is expected.
 */
package app.binding2

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.shared.components.VeldezoInput
import nu.veldezo.sportid.databinding.FragmentVeldezoForgotPasswordBinding

object VeldezoForgotPasswordBinder {
    /**
     * Delegates to bind, so any missing view or wrong root type fails here as well.
     */
    val BINDER: (View) -> FragmentVeldezoForgotPasswordBinding = { view -> VeldezoForgotPasswordBinder.bind(view) }

    /**
     * Like the Material variant, but the email field is a single VeldezoInput with no separate
     * edit text. Any missing view throws NullPointerException.
     */
    fun bind(rootView: View): FragmentVeldezoForgotPasswordBinding {
        val back = ViewBindings.findChildViewById<ImageButton>(rootView, R.id.back)
            ?: return throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.back))
        val email = ViewBindings.findChildViewById<VeldezoInput>(rootView, R.id.email)
            ?: return throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.email))
        val resetButton = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.resetButton)
            ?: return throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.resetButton))
        val resetProgress = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.resetProgress)
            ?: return throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.resetProgress))
        // The title id comes from the subscaleview library's R class rather than the app's own R.
        val title = ViewBindings.findChildViewById<TextView>(rootView, com.davemorrissey.labs.subscaleview.R.id.title)
            ?: return throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(com.davemorrissey.labs.subscaleview.R.id.title))

        // The root is cast to CoordinatorLayout only after all lookups succeed, and any other root
        // type fails at this cast.
        return FragmentVeldezoForgotPasswordBinding(
            rootView as CoordinatorLayout,
            back,
            email,
            resetButton,
            resetProgress,
            title
        )
    }
}
