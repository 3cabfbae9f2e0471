/*
 * Builds an EventInputPairBinding for the edit-name settings screen from a view that is already
 * inflated. The shared INSTANCE is passed wherever a (View) -> binding function is expected.
 * invoke finds the back button, both name inputs, the loader and the save button by ID, and stops
 * at the first one that is missing. It then wraps them together with the root view. invoke never
 * reads the constructor arguments.
 */
package ui.settings.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.binding.EventInputPairBinding
import app.util3.MediaUtils
import com.mylaps.eventapp.ljubljanamarathon.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventInput

// Function reference to the binding's bind(View), used to bind the edit-name settings screen.
class EditProfileNameBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    (View) -> EventInputPairBinding {
    /**
     * The binder holds no state, so both fields point to the same object and callers can use
     * either name.
     */
    companion object {
        @JvmField
        val INSTANCE: EditProfileNameBinder = EditProfileNameBinder(1, EventInputPairBinding::class.java, "bind", "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSettingsEditProfileNameBinding;", 0)

        /** The shared binder, as the name screen names it. */
        @JvmField
        val instance: EditProfileNameBinder = INSTANCE
    }

    public final override fun invoke(p0: View): EventInputPairBinding {
        val backButton: EventActionButton? =
            (MediaUtils.findViewByIdRecursive(
                R.id.back,
                p0
            ) as EventActionButton?)
        // A missing view raises NullPointerException with the ID's resource name after "Missing
        // required view with ID: ", and the later lookups never run; the same check follows each
        // lookup below.
        if (backButton == null) throw NullPointerException("Missing required view with ID: ${p0.resources.getResourceName(R.id.back)}")
        val firstnameInput: EventInput? =
            (MediaUtils.findViewByIdRecursive(
                R.id.firstName,
                p0
            ) as EventInput?)
        if (firstnameInput == null) throw NullPointerException("Missing required view with ID: ${p0.resources.getResourceName(R.id.firstName)}")
        val lastnameInput: EventInput? =
            (MediaUtils.findViewByIdRecursive(
                R.id.lastName,
                p0
            ) as EventInput?)
        if (lastnameInput == null) throw NullPointerException("Missing required view with ID: ${p0.resources.getResourceName(R.id.lastName)}")
        val loader: ProgressBar? =
            (MediaUtils.findViewByIdRecursive(
                R.id.loader,
                p0
            ) as ProgressBar?)
        if (loader == null) throw NullPointerException("Missing required view with ID: ${p0.resources.getResourceName(R.id.loader)}")
        val saveButton: EventButton? =
            (MediaUtils.findViewByIdRecursive(
                R.id.saveButton,
                p0
            ) as EventButton?)
        if (saveButton == null) throw NullPointerException("Missing required view with ID: ${p0.resources.getResourceName(R.id.saveButton)}")
        // The root must be a LinearLayout or this cast throws. The argument order is root, loader,
        // back, save, first name, then last name.
        return EventInputPairBinding(
            p0 as LinearLayout,
            loader,
            backButton,
            saveButton,
            firstnameInput,
            lastnameInput
        )
    }
}
