/*
 * Turns the inflated create-profile layout into its binding: bind looks up each required child by
 * id and fails fast through missingView when one is absent, then builds the binding from the
 * ScrollView root and the continue button. The object is also a (View) -> binding function, so it
 * can be passed wherever such a function is expected, and invoke just delegates to bind.
 */
package onboarding2

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.davemorrissey.labs.subscaleview.R.id as SubscaleViewIds
import com.mylaps.eventapp.ljubljanamarathon.R.id as ViewIds
import databinding.FragmentOnboardingCreateProfileBinding
import nu.veldezo.event_core.components.EventButton

internal object OnboardingCreateProfileBinder : (View) -> FragmentOnboardingCreateProfileBinding {
    /** The binder is handed to rememberBinding as the function that binds the fragment's view. */
    override fun invoke(view: View): FragmentOnboardingCreateProfileBinding = bind(view)

    fun bind(view: View): FragmentOnboardingCreateProfileBinding {
        val continueButton =
            ViewBindings.findChildViewById<EventButton>(view, ViewIds.continueButton) ?: missingView(view, ViewIds.continueButton)
        // The description, image, subtitle and title lookups keep no result; they only make bind
        // throw when one of those views is missing from the layout.
        ViewBindings.findChildViewById<TextView>(view, ViewIds.description) ?: missingView(view, ViewIds.description)
        ViewBindings.findChildViewById<ImageView>(view, SubscaleViewIds.image) ?: missingView(view, SubscaleViewIds.image)
        ViewBindings.findChildViewById<TextView>(view, ViewIds.subtitle) ?: missingView(view, ViewIds.subtitle)
        ViewBindings.findChildViewById<TextView>(view, SubscaleViewIds.title) ?: missingView(view, SubscaleViewIds.title)
        return FragmentOnboardingCreateProfileBinding(view as ScrollView, continueButton)
    }

    private fun missingView(
        rootView: View,
        id: Int,
    ): Nothing {
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
