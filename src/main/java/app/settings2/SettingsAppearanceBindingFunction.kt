/*
 * Builds an InputBinding from an inflated root by casting the root to LinearLayout and looking up
 * the required appearance input and back button. BINDING is the single shared function reference,
 * handed to callers that need a View-to-binding function. A missing child throws
 * NullPointerException with its resource name, and a root of another type fails the cast.
 */
package app.settings2

import android.view.View
import android.widget.LinearLayout
import app.binding.InputBinding
import app.view.ViewLookup
import com.mylaps.eventapp.ljubljanamarathon.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventInput

class SettingsAppearanceBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, Any?> {
    override fun invoke(view: View): InputBinding {
        val appearance = view.requiredView<EventInput>(R.id.appearance)
        val back = view.requiredView<EventActionButton>(R.id.back)
        return InputBinding(
            view as LinearLayout,
            appearance,
            back,
        )
    }

    companion object {
        /**
         * The constructor arguments only describe the function reference; invoke ignores them.
         */
        val BINDING = SettingsAppearanceBindingFunction(
            1,
            InputBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSettingsAppearanceBinding;",
            0,
        )
    }
}

// Looks up a required child view and fails with its resource name when the layout lacks it.
private inline fun <reified T : View> View.requiredView(id: Int): T =
    ViewLookup.findChild(id, this) as T?
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
