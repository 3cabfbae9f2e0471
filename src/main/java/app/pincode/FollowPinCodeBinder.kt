/*
 * Builds a FragmentFollowPinCodeBinding from an inflated root view, as a function reference object
 * that can be passed wherever a (View) -> Any? is expected. invoke resolves each required child,
 * casts it to the widget type the binding needs and throws a NullPointerException naming the
 * missing resource, so a layout without one of these views fails at bind time rather than later.
 * The indicator and keyboard children are wrapped in their own nested bindings first, then
 * everything goes into the final binding, whose root must be a FrameLayout or the cast throws.
 */
package app.pincode

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import app.binding.FragmentFollowPinCodeBinding
import app.binding.ParticipantBinding
import ui.loader.ItemImageViewerBinding
import com.github.lzyzsd.circleprogress.DonutProgress
import com.mylaps.eventapp.ljubljanamarathon.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton

/** Function reference to `bind` of [FragmentFollowPinCodeBinding]. */
internal object FollowPinCodeBinder : FunctionReferenceImpl(
    1,
    FragmentFollowPinCodeBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentFollowPinCodeBinding;",
    0,
), (View) -> Any? {
    /**
     * Every lookup runs before the binding is built, so a single missing ID aborts the whole bind
     * and no partial binding is returned.
     */
    override fun invoke(view: View): FragmentFollowPinCodeBinding {
        // Look up by ID.
        val close = s6.b_2.u(R.id.close, view) as EventActionButton? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.close))
        // This ID comes from the subscaleview library's R class, not the app's; EventsAdapter uses
        // the same ID for its card image.
        val image = s6.b_2.u(com.davemorrissey.labs.subscaleview.R.id.image, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.davemorrissey.labs.subscaleview.R.id.image))
        s6.b_2.u(R.id.imageContainer, view) as CardView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageContainer))
        // The indicator is looked up without a type and cast on the next line, so a missing view
        // gives the NullPointerException while a view of the wrong type gives a
        // ClassCastException.
        val indicator = s6.b_2.u(R.id.indicator, view) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.indicator))
        val indicatorLayout = indicator as LinearLayout
        // The same LinearLayout is passed for both view arguments of the nested binding.
        val indicatorBinding = ItemImageViewerBinding(14, indicatorLayout, indicatorLayout)
        val initials = s6.b_2.u(R.id.initials, view) as TextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.initials))
        // The keyboard is kept untyped because ParticipantBinding.bindKeypad builds the nested
        // keypad binding from it.
        val keyboard = s6.b_2.u(R.id.keyboard, view) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.keyboard))
        val keyboardBinding = ParticipantBinding.bindKeypad(keyboard)
        s6.b_2.u(R.id.keyboardGuide, view) as Guideline? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.keyboardGuide))
        val loadingIndicator = s6.b_2.u(R.id.loadingIndicator, view) as ProgressBar? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loadingIndicator))
        val loadingOverlay = s6.b_2.u(R.id.loadingOverlay, view) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loadingOverlay))
        val name = s6.b_2.u(R.id.name, view) as TextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.name))
        s6.b_2.u(R.id.progress, view) as DonutProgress? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress))
        // Construct the binding.
        return FragmentFollowPinCodeBinding(
            view as FrameLayout,
            close,
            image,
            indicatorBinding,
            initials,
            keyboardBinding,
            loadingIndicator,
            loadingOverlay,
            name,
        )
    }
}
