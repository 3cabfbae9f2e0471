/*
 * Builds the filter bottom sheet's binding from its root view, as a function object of type (View)
 * -> Any?. It also presents itself as a reference to the binding class's bind method. Every
 * required child is looked up by id, and a missing one throws NullPointerException naming that
 * id's resource name. The root must be a LinearLayout, or the cast throws ClassCastException.
 */
package app.eventfilter2

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.ljubljanamarathon.R.id as ViewIds
import databinding.FragmentEventFilterBottomSheetBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionTextButton
import nu.veldezo.event_core.components.EventButton
import views.ViewLookup

/**
 * The FunctionReferenceImpl arguments give the arity (1), the owner class, the name and the JVM
 * signature. Kotlin reflection and reference equality use these to treat this object as the bind
 * method.
 */
object FilterBottomSheetBinder : FunctionReferenceImpl(
    1,
    FragmentEventFilterBottomSheetBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentEventFilterBottomSheetBinding;",
    0
), (View) -> Any? {

    /**
     * Narrows the declared Any? result to the concrete binding type.
     */
    override operator fun invoke(view: View): FragmentEventFilterBottomSheetBinding {
        val button = ViewLookup.findChild(ViewIds.button_confirm, view) as EventButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.button_confirm))
        val loader = ViewLookup.findChild(ViewIds.loader, view) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.loader))
        val recycler = ViewLookup.findChild(ViewIds.recycler, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.recycler))
        val reset = ViewLookup.findChild(ViewIds.reset, view) as EventActionTextButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.reset))
        // This cast comes after the four lookups, so a missing child is reported before a wrong
        // root type.
        val rootView = view as LinearLayout

        // The title is only required to be present, it is not kept in the binding
        ViewLookup.findChild(com.davemorrissey.labs.subscaleview.R.id.title, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(com.davemorrissey.labs.subscaleview.R.id.title)
            )
        // The toolbar is looked up after the title check, so a missing title is reported first.
        val toolbar = ViewLookup.findChild(ViewIds.toolbar, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.toolbar))

        // The arguments are passed positionally, so their order must match the binding
        // constructor's parameters.
        return FragmentEventFilterBottomSheetBinding(rootView, button, loader, recycler, reset, toolbar)
    }
}
