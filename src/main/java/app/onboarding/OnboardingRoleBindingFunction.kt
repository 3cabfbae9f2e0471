package app.onboarding

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import app.binding.FragmentOnboardingRoleBinding
import kotlin.jvm.functions.Function1 as ValueCallback
import app.ui.binding.MarkerPoiBinding
import app.util3.MediaUtils
import com.mylaps.eventapp.ljubljanamarathon.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventButton

/**
 * Function reference to the role onboarding binding's bind: looks up the required child views
 * and fails with the missing view's resource name when one of them is absent.
 */
object OnboardingRoleBindingFunction : ValueCallback<View, FragmentOnboardingRoleBinding> {
    /** The bind method this object stands for, as a function reference. */
    val reference = FunctionReferenceImpl(
    1,
    FragmentOnboardingRoleBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentOnboardingRoleBinding;",
    0
)
    override fun invoke(view: View): FragmentOnboardingRoleBinding {
        // id always tracks the view being looked up, so the exception names the first missing one
        // in order: next button, title, then toggle container.
        var id = R.id.nextButton
        val button = MediaUtils.findChildViewById(R.id.nextButton, view) as EventButton?
        if (button != null) {
            id = com.davemorrissey.labs.subscaleview.R.id.title
            // The title view is only checked for presence; it is not passed to the binding.
            if ((MediaUtils.findChildViewById(com.davemorrissey.labs.subscaleview.R.id.title, view) as TextView?) != null) {
                id = R.id.toggleContainer
                val toggleContainer = MediaUtils.findChildViewById(R.id.toggleContainer, view)
                if (toggleContainer != null) {
                    // Binding the toggle container fails on its own if its children are missing,
                    // before the role binding is built.
                    val toggleBinding = MarkerPoiBinding.bindRoleToggles(toggleContainer)
                    // The root is cast without a check, so a root that is not a ScrollView throws
                    // ClassCastException.
                    return FragmentOnboardingRoleBinding(view as ScrollView, button, toggleBinding)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
