/*
 * Builds the participant detail bottom sheet binding from an inflated root view by looking up each
 * required child by id in a fixed order. Before each lookup, the code sets a shared local to that
 * lookup's id. The first missing view leaves the labeled block, and its resource name goes into a
 * NullPointerException. When every view is found, the root is cast to FrameLayout and the found
 * children go to the binding constructor.
 */
package app.participant

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.davemorrissey.labs.subscaleview.R
import com.github.lzyzsd.circleprogress.DonutProgress
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.databinding.FragmentParticipantDetailBottomSheetBinding
import com.mylaps.eventapp.ljubljanamarathon.R.id as ViewIds

/**
 * This is a function object, so it can be passed wherever a View-to-binding factory is expected.
 */
object ParticipantDetailBindingFunction : (View) -> FragmentParticipantDetailBottomSheetBinding {
    override fun invoke(p1: View): FragmentParticipantDetailBottomSheetBinding {
        // Holds the id of the view being looked up, reported if it is missing
        var id = R.id.content
        // The label lets a failed lookup leave only this block through return@missingId. Control
        // then falls through to the error report while id still names the absent view.
        run missingId@{
            val content = ViewBindings.findChildViewById<FragmentContainerView>(p1, id) ?: return@missingId
            id = ViewIds.followButton
            val followButton = ViewBindings.findChildViewById<EventButton>(p1, id) ?: return@missingId
            id = ViewIds.followState
            val followState = ViewBindings.findChildViewById<EventProfileStateButton>(p1, id) ?: return@missingId
            id = R.id.image
            val image = ViewBindings.findChildViewById<ImageView>(p1, id) ?: return@missingId
            id = ViewIds.imageContainer
            // The image container, scroll view and start number card are looked up only to require
            // that they exist. The binding constructor takes none of them.
            ViewBindings.findChildViewById<CardView>(p1, id) ?: return@missingId
            id = ViewIds.initials
            val initials = ViewBindings.findChildViewById<TextView>(p1, id) ?: return@missingId
            id = ViewIds.name
            val name = ViewBindings.findChildViewById<TextView>(p1, id) ?: return@missingId
            id = ViewIds.participantProgress
            val participantProgress = ViewBindings.findChildViewById<DonutProgress>(p1, id) ?: return@missingId
            id = ViewIds.participantStatus
            val participantStatus = ViewBindings.findChildViewById<ComposeView>(p1, id) ?: return@missingId
            id = R.id.scrollView
            ViewBindings.findChildViewById<NestedScrollView>(p1, id) ?: return@missingId
            id = ViewIds.shareButton
            val shareButton = ViewBindings.findChildViewById<EventButton>(p1, id) ?: return@missingId
            id = ViewIds.snackbar_anchor
            val snackbarAnchor = ViewBindings.findChildViewById<CoordinatorLayout>(p1, id) ?: return@missingId
            id = ViewIds.startNumber
            val startNumber = ViewBindings.findChildViewById<TextView>(p1, id) ?: return@missingId
            id = ViewIds.startNumberCard
            ViewBindings.findChildViewById<CardView>(p1, id) ?: return@missingId
            id = ViewIds.thisIsMeButton
            val thisIsMeButton = ViewBindings.findChildViewById<EventButton>(p1, id) ?: return@missingId
            // This returns from invoke itself, so the throw below is reached only after a lookup
            // has failed. If the root is not a FrameLayout, the cast throws ClassCastException.
            return FragmentParticipantDetailBottomSheetBinding(
                p1 as FrameLayout,
                content,
                followButton,
                followState,
                image,
                initials,
                name,
                participantProgress,
                participantStatus,
                shareButton,
                snackbarAnchor,
                startNumber,
                thisIsMeButton
            )
        }
        // For example, a missing name view leaves id at ViewIds.name, and that full resource name
        // goes into the message.
        val resourceName = p1.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
