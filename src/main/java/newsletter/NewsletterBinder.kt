/*
 * Binds the newsletter bottom sheet by hand. It looks up the four required child views in a fixed
 * order and builds the binding with the root, or throws naming the first view it could not find.
 */
package newsletter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.mylaps.eventapp.ljubljanamarathon.R.id as ViewIds
import nu.veldezo.event_core.databinding.FragmentNewsletterBottomSheetBinding

/** Binds the newsletter bottom sheet layout; fails with the resource name of the first missing view. */
object NewsletterBinder : (View) -> FragmentNewsletterBottomSheetBinding {

    override fun invoke(view: View): FragmentNewsletterBottomSheetBinding {
        // id always holds the id being looked up, so after a failed lookup it names the missing
        // view; with container found and title missing, the message names the title id.
        var id = ViewIds.container
        val container = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (container != null) {
            id = ViewIds.title
            val title = ViewBindings.findChildViewById<TextView>(view, id)
            if (title != null) {
                id = ViewIds.signUpButton
                val signUpButton = ViewBindings.findChildViewById<View>(view, id)
                if (signUpButton != null) {
                    id = ViewIds.dismissButton
                    val dismissButton = ViewBindings.findChildViewById<TextView>(view, id)
                    if (dismissButton != null) {
                        // The root must be a ConstraintLayout; any other root type fails the cast
                        // here.
                        return FragmentNewsletterBottomSheetBinding(
                            view as ConstraintLayout, container, title, signUpButton, dismissButton
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
