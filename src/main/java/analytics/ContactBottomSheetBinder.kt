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
import viewbinding.ViewLookup

/** Binds the contact bottom sheet layout; fails with the resource name of the first missing view. */
public object ContactBottomSheetBinder : (View) -> FragmentContactBottomSheetBinding {
    /**
     * Looks up each required child in a fixed order and stops at the first null, so only the
     * earliest missing view is reported when several are absent.
     */
    override fun invoke(view: View): FragmentContactBottomSheetBinding {
        // id always holds the ID of the lookup in progress. It is set before each lookup so the
        // failure path after the nest can name the view.
        var id = ViewIds.actionButton
        // A null result from findChildViewById is treated as a missing view.
        val button = ViewLookup.findChildViewById<EventButton>(ViewIds.actionButton, view)
        // Each level nests under the previous one, so a later view is looked up only when all
        // earlier ones were found.
        if (button != null) {
            id = ViewIds.addressHeader
            if (ViewLookup.findChildViewById<TextView>(ViewIds.addressHeader, view) != null) {
                id = ViewIds.container
                val container = ViewLookup.findChildViewById<FrameLayout>(ViewIds.container, view)
                if (container != null) {
                    // content and text take their IDs from the subscaleview R class, not the
                    // app's, so the layout must use those same IDs.
                    id = SubscaleViewIds.content
                    val content = ViewLookup.findChildViewById<LinearLayout>(SubscaleViewIds.content, view)
                    if (content != null) {
                        id = ViewIds.email
                        val email = ViewLookup.findChildViewById<TextView>(ViewIds.email, view)
                        if (email != null) {
                            id = ViewIds.emailContainer
                            val emailContainer = ViewLookup.findChildViewById<RelativeLayout>(ViewIds.emailContainer, view)
                            if (emailContainer != null) {
                                id = ViewIds.imageEmail
                                val imageEmail = ViewLookup.findChildViewById<ImageView>(ViewIds.imageEmail, view)
                                if (imageEmail != null) {
                                    id = ViewIds.imagePhone
                                    val imagePhone = ViewLookup.findChildViewById<ImageView>(ViewIds.imagePhone, view)
                                    if (imagePhone != null) {
                                        id = ViewIds.loader
                                        val loader = ViewLookup.findChildViewById<ProgressBar>(ViewIds.loader, view)
                                        if (loader != null) {
                                            id = ViewIds.organization
                                            val organization = ViewLookup.findChildViewById<TextView>(ViewIds.organization, view)
                                            if (organization != null) {
                                                id = ViewIds.phone
                                                val phone = ViewLookup.findChildViewById<TextView>(ViewIds.phone, view)
                                                if (phone != null) {
                                                    id = ViewIds.phoneContainer
                                                    val phoneContainer = ViewLookup.findChildViewById<RelativeLayout>(ViewIds.phoneContainer, view)
                                                    if (phoneContainer != null) {
                                                        id = ViewIds.postalcode
                                                        val postalcode = ViewLookup.findChildViewById<TextView>(ViewIds.postalcode, view)
                                                        if (postalcode != null) {
                                                            id = ViewIds.socialContainer
                                                            val socialContainer = ViewLookup.findChildViewById<LinearLayout>(ViewIds.socialContainer, view)
                                                            if (socialContainer != null) {
                                                                id = ViewIds.socialHeader
                                                                val socialHeader = ViewLookup.findChildViewById<TextView>(ViewIds.socialHeader, view)
                                                                if (socialHeader != null) {
                                                                    id = ViewIds.street
                                                                    val street = ViewLookup.findChildViewById<TextView>(ViewIds.street, view)
                                                                    if (street != null) {
                                                                        id = SubscaleViewIds.text
                                                                        val text = ViewLookup.findChildViewById<TextView>(SubscaleViewIds.text, view)
                                                                        if (text != null) {
                                                                            // Reached only when all seventeen lookups succeeded.
                                                                            // The root must be a NestedScrollView, or the cast
                                                                            // throws ClassCastException.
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
        // Reached after any failed lookup, and id still names that view. getResourceName throws
        // Resources.NotFoundException if the ID has no resource.
        val resourceName = view.resources.getResourceName(id)
        // Callers see a NullPointerException carrying the full resource name, such as "Missing
        // required view with ID: <package>:id/email".
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
