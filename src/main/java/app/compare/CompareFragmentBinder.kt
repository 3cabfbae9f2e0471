/*
 * Turns an inflated compare-screen root view into a FragmentCompareBinding. invoke looks up
 * sixteen child ids in a fixed order through MediaUtils.findViewByIdRecursive and casts each one
 * to its expected widget type. As soon as one is missing, it throws NullPointerException naming
 * that resource. Ten of the found views go into the binding together with the root. The other six
 * are looked up only so that their absence fails the bind. reference describes the same operation
 * as FragmentCompareBinding.bind, for callers that need a function reference.
 */
package app.compare

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentContainerView
import com.github.lzyzsd.circleprogress.DonutProgress
import com.google.android.material.card.MaterialCardView
import com.mylaps.eventapp.ljubljanamarathon.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.databinding.FragmentCompareBinding
import app.util3.MediaUtils

/**
 * A single stateless Function1 instance, so it can be passed wherever a View-to-binding factory is
 * expected and shared between calls.
 */
object CompareFragmentBinder : Function1<View, FragmentCompareBinding> {
    /** The bind method this object stands for, as a function reference. */
    val reference = FunctionReferenceImpl(
    1,
    FragmentCompareBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentCompareBinding;",
    0
)
    /**
     * The root must already be inflated, because views are only found here, never created. The
     * lookups stop at the first null, so a layout missing several ids reports only the earliest
     * one in this order, starting with close.
     */
    override fun invoke(view: View): FragmentCompareBinding {
        // The id is kept in its own local so the error path can turn it into a readable resource
        // name. A view found under this id but of another type fails the cast with
        // ClassCastException, not the null check.
        val id_close = R.id.close
        val close = MediaUtils.findViewByIdRecursive(R.id.close, view) as EventActionButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id_close))
            )
        val id_followButton = R.id.followButton
        val followButton =
            MediaUtils.findViewByIdRecursive(R.id.followButton, view) as EventProfileStateButton?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(id_followButton)
                    )
                )
        // This id comes from the subsampling-scale-image-view library's resources, not the app's
        // R, so the layout has to use that library's image id for the lookup to succeed.
        val id_image = com.davemorrissey.labs.subscaleview.R.id.image
        val image = MediaUtils.findViewByIdRecursive(com.davemorrissey.labs.subscaleview.R.id.image, view) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id_image))
            )
        val id_imageContainer = R.id.imageContainer
        // The result is discarded. Like progress, raceReplayArrow, raceReplayHeader,
        // selectedParticipantHeader and toolbar below, imageContainer only has to exist and be a
        // CardView for the bind to pass.
        MediaUtils.findViewByIdRecursive(R.id.imageContainer, view) as CardView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(id_imageContainer)
                )
            )
        val id_initials = R.id.initials
        val initials =
            MediaUtils.findViewByIdRecursive(R.id.initials, view) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id_initials))
                )
        val id_map = R.id.map
        val map = MediaUtils.findViewByIdRecursive(R.id.map, view) as FragmentContainerView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id_map))
            )
        val id_progress = R.id.progress
        // Checked for presence and type only. DonutProgress comes from the circleprogress library,
        // so a layout that puts another progress widget under this id fails the cast.
        MediaUtils.findViewByIdRecursive(R.id.progress, view) as DonutProgress?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id_progress))
            )
        val id_raceReplayArrow = R.id.raceReplayArrow
        MediaUtils.findViewByIdRecursive(R.id.raceReplayArrow, view) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(id_raceReplayArrow)
                )
            )
        val id_raceReplayCard = R.id.raceReplayCard
        val raceReplayCard =
            MediaUtils.findViewByIdRecursive(R.id.raceReplayCard, view) as MaterialCardView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(id_raceReplayCard)
                    )
                )
        val id_raceReplayClickTarget = R.id.raceReplayClickTarget
        val raceReplayClickTarget =
            MediaUtils.findViewByIdRecursive(R.id.raceReplayClickTarget, view) as FrameLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(id_raceReplayClickTarget)
                    )
                )
        val id_raceReplayHeader = R.id.raceReplayHeader
        MediaUtils.findViewByIdRecursive(R.id.raceReplayHeader, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(id_raceReplayHeader)
                )
            )
        val id_selectedParticipantCard = R.id.selectedParticipantCard
        val selectedParticipantCard =
            MediaUtils.findViewByIdRecursive(R.id.selectedParticipantCard, view) as MaterialCardView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(id_selectedParticipantCard)
                    )
                )
        val id_selectedParticipantHeader = R.id.selectedParticipantHeader
        MediaUtils.findViewByIdRecursive(R.id.selectedParticipantHeader, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(id_selectedParticipantHeader)
                )
            )
        val id_selectedParticipantName = R.id.selectedParticipantName
        val selectedParticipantName =
            MediaUtils.findViewByIdRecursive(R.id.selectedParticipantName, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(id_selectedParticipantName)
                    )
                )
        val id_selectedParticipantTime = R.id.selectedParticipantTime
        val selectedParticipantTime =
            MediaUtils.findViewByIdRecursive(R.id.selectedParticipantTime, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(id_selectedParticipantTime)
                    )
                )
        val id_toolbar = R.id.toolbar
        // This is the last lookup; once it passes, all sixteen ids have been found.
        MediaUtils.findViewByIdRecursive(R.id.toolbar, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id_toolbar))
            )
        // The root itself has to be a ScrollView. This cast runs only after all the child checks,
        // so a wrong root type shows up as ClassCastException only when no child is missing. The
        // arguments are positional, so swapping two of the same type, such as the
        // MaterialCardViews raceReplayCard and selectedParticipantCard, would still compile but
        // bind the wrong view.
        return FragmentCompareBinding(
            view as ScrollView,
            close,
            followButton,
            image,
            initials,
            map,
            raceReplayCard,
            raceReplayClickTarget,
            selectedParticipantCard,
            selectedParticipantName,
            selectedParticipantTime,
        )
    }
}
