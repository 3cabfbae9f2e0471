/*
 * Binds the password editing screen's view tree into an EventInputDetailBinding, checking that
 * each required child exists and throwing with the id of the first one that does not.
 */
package app.settings4

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.binding.EventInputDetailBinding
import com.mylaps.eventapp.ljubljanamarathon.R
import functions.ValueCallback
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventInput
import views.ViewFinder

class SettingsPasswordBindingFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    (View) -> EventInputDetailBinding {

    override fun invoke(obj: View): EventInputDetailBinding {
        val p0 = obj as View
        // Children are looked up in a fixed order (back, currentPassword, loader, newPassword,
        // saveButton), and i10 is updated before each lookup so the message below names the first
        // absent one; with both inputs present but no loader, it names loader.
        var i10 = R.id.back
        val eventActionButton = ViewFinder.findChildViewById(i10, p0) as EventActionButton?
        if (eventActionButton != null) {
            i10 = R.id.currentPassword
            val eventInput = ViewFinder.findChildViewById(i10, p0) as EventInput?
            if (eventInput != null) {
                i10 = R.id.loader
                val progressBar = ViewFinder.findChildViewById(i10, p0) as ProgressBar?
                if (progressBar != null) {
                    i10 = R.id.newPassword
                    val eventInput2 = ViewFinder.findChildViewById(i10, p0) as EventInput?
                    if (eventInput2 != null) {
                        i10 = R.id.saveButton
                        val eventButton = ViewFinder.findChildViewById(i10, p0) as EventButton?
                        if (eventButton != null) {
                            // The root must be a LinearLayout; the binding takes the progress bar
                            // before the back button, unlike the lookup order.
                            return EventInputDetailBinding(p0 as LinearLayout, progressBar, eventActionButton, eventButton, eventInput, eventInput2)
                        }
                    }
                }
            }
        }
        val resourceName = p0.resources.getResourceName(i10)
        // Missing views are reported as NullPointerException, so callers catching other exception
        // types will not see this failure.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val INSTANCE = SettingsPasswordBindingFactory(1, EventInputDetailBinding::class.java, "bind", "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSettingsEditProfilePasswordBinding;", 0)

        /** The shared binder, as the password screen names it. */
        @JvmField
        val factory = INSTANCE
    }
}
