/*
 * Builds a FragmentContactBottomSheetBinding from a root view by looking up each required child by
 * ID in a fixed order, through nested null checks. A mutable id records which lookup is under way,
 * so whenever a lookup returns null, control drops out of every remaining block and reaches the
 * shared failure path with that ID still set. Only when all lookups succeed are the root, cast to
 * NestedScrollView, and the stored views passed to the binding's constructor. The object is itself
 * a function from View to binding, so it can be passed wherever such a function is expected.
 */
package analytics

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.davemorrissey.labs.subscaleview.R.id as SubscaleViewIds
import com.mylaps.eventapp.ljubljanamarathon.R.id as ViewIds
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentContactBottomSheetBinding
import androidx.viewbinding.ViewBindings

/** Binds the contact bottom sheet layout; fails with the resource name of the first missing view. */
public object ContactBottomSheetBinder : (View) -> FragmentContactBottomSheetBinding {
    /**
     * Returns a complete binding or throws, never a partial one. Lookups stop at the first miss,
     * so later views are not searched for at all.
     */
    override fun invoke(view: View): FragmentContactBottomSheetBinding {
        // Set before each lookup rather than after, so that on failure it names the view that was
        // not found; for example, if email and phone are both absent, id is left at ViewIds.email
        // and only that one is reported.
        var id = ViewIds.actionButton
        // Found views are kept in locals because the constructor call needs them after all checks
        // pass.
        val button = ViewBindings.findChildViewById<EventButton>(view, ViewIds.actionButton)
        if (button != null) {
            id = ViewIds.addressHeader
            // The address header is only checked for presence; its view is not stored or passed to
            // the binding constructor.
            if (ViewBindings.findChildViewById<TextView>(view, ViewIds.addressHeader) != null) {
                id = ViewIds.container
                val container = ViewBindings.findChildViewById<FrameLayout>(view, ViewIds.container)
                if (container != null) {
                    // This ID and the one for text come from the SubscaleView library's R class
                    // rather than the app's, so these two lookups succeed only for views carrying
                    // those library resource IDs.
                    id = SubscaleViewIds.content
                    val content = ViewBindings.findChildViewById<LinearLayout>(view, SubscaleViewIds.content)
                    if (content != null) {
                        id = ViewIds.email
                        val email = ViewBindings.findChildViewById<TextView>(view, ViewIds.email)
                        if (email != null) {
                            id = ViewIds.emailContainer
                            val emailContainer = ViewBindings.findChildViewById<RelativeLayout>(view, ViewIds.emailContainer)
                            if (emailContainer != null) {
                                id = ViewIds.imageEmail
                                val imageEmail = ViewBindings.findChildViewById<ImageView>(view, ViewIds.imageEmail)
                                if (imageEmail != null) {
                                    id = ViewIds.imagePhone
                                    val imagePhone = ViewBindings.findChildViewById<ImageView>(view, ViewIds.imagePhone)
                                    if (imagePhone != null) {
                                        id = ViewIds.loader
                                        val loader = ViewBindings.findChildViewById<ProgressBar>(view, ViewIds.loader)
                                        if (loader != null) {
                                            id = ViewIds.organization
                                            val organization = ViewBindings.findChildViewById<TextView>(view, ViewIds.organization)
                                            if (organization != null) {
                                                id = ViewIds.phone
                                                val phone = ViewBindings.findChildViewById<TextView>(view, ViewIds.phone)
                                                if (phone != null) {
                                                    id = ViewIds.phoneContainer
                                                    val phoneContainer = ViewBindings.findChildViewById<RelativeLayout>(view, ViewIds.phoneContainer)
                                                    if (phoneContainer != null) {
                                                        id = ViewIds.postalcode
                                                        val postalcode = ViewBindings.findChildViewById<TextView>(view, ViewIds.postalcode)
                                                        if (postalcode != null) {
                                                            id = ViewIds.socialContainer
                                                            val socialContainer = ViewBindings.findChildViewById<LinearLayout>(view, ViewIds.socialContainer)
                                                            if (socialContainer != null) {
                                                                id = ViewIds.socialHeader
                                                                val socialHeader = ViewBindings.findChildViewById<TextView>(view, ViewIds.socialHeader)
                                                                if (socialHeader != null) {
                                                                    id = ViewIds.street
                                                                    val street = ViewBindings.findChildViewById<TextView>(view, ViewIds.street)
                                                                    if (street != null) {
                                                                        // Last lookup; reaching the body of its null check
                                                                        // means every earlier lookup succeeded.
                                                                        id = SubscaleViewIds.text
                                                                        val text = ViewBindings.findChildViewById<TextView>(view, SubscaleViewIds.text)
                                                                        if (text != null) {
                                                                            // The root is cast unchecked to NestedScrollView, so
                                                                            // a root of any other type throws ClassCastException
                                                                            // here even though all children were found.
                                                                            return FragmentContactBottomSheetBinding(
                                                                                view as NestedScrollView,
                                                                                button, container, content, email, emailContainer,
                                                                                imageEmail, imagePhone, loader, organization, phone,
                                                                                phoneContainer, postalcode, socialContainer, socialHeader, street,
                                                                                text
                                                                            )
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, since the success path returns; getResourceName
        // turns the int ID into its full "package:type/entry" name, and throws
        // Resources.NotFoundException if the ID is unknown to this view's resources.
        val resourceName = view.resources.getResourceName(id)
        // Thrown as a NullPointerException whose message carries the resource name, so the missing
        // view can be identified from the message alone.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
