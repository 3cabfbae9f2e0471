/*
 * Builds FragmentSettingsEditProfileEmailBinding from a root view. It looks up four required
 * children in a fixed order: back, email, loader, saveButton. Each lookup happens only after the
 * one before it succeeds. missingId always holds the ID being looked up, so the first absent child
 * is the one reported.
 */
package app.settings.profile

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.databinding.FragmentSettingsEditProfileEmailBinding
import functions.ValueCallback
import app.view.ViewLookup
import com.mylaps.eventapp.ljubljanamarathon.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventInput

class EditProfileEmailBindingFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), ValueCallback {
    override fun invoke(value: Any?): Any {
        val view = value as View
        // It is updated before each lookup, so that on failure it names the child that was not
        // found.
        var missingId: Int = R.id.back
        val back = ViewLookup.findChildViewById(R.id.back, view) as EventActionButton?
        if (back != null) {
            missingId = R.id.email
            val email = ViewLookup.findChildViewById(R.id.email, view) as EventInput?
            if (email != null) {
                missingId = R.id.loader
                val loader = ViewLookup.findChildViewById(R.id.loader, view) as ProgressBar?
                if (loader != null) {
                    missingId = R.id.saveButton
                    val saveButton = ViewLookup.findChildViewById(R.id.saveButton, view) as EventButton?
                    if (saveButton != null) {
                        // The root itself must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return FragmentSettingsEditProfileEmailBinding(view as LinearLayout, back, email, loader, saveButton)
                    }
                }
            }
        }

        // Example: back and email are found but loader is absent, so missingId is R.id.loader and
        // the message carries its resource name.
        throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(missingId)}")
    }

    companion object {
        /**
         * The metadata gives arity 1 and the static bind(View) that this object stands for.
         */
        @JvmField
        val instance: EditProfileEmailBindingFunction = EditProfileEmailBindingFunction(1, FragmentSettingsEditProfileEmailBinding::class.java, "bind", "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSettingsEditProfileEmailBinding;", 0)
    }
}
