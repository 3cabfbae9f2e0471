/*
 * Builds a FragmentFollowingBinding from an inflated root that must itself be a CoordinatorLayout.
 * Each child is found by resource ID through MediaUtils.findViewByIdRecursive, cast to its
 * expected type and passed to the constructor in declared order. Any missing ID stops the build
 * with an exception naming the resource.
 */
package app.following.listeners

import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.FindParticipantsBinding
import app.binding.FragmentFollowingBinding
import app.util3.MediaUtils
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout

/**
 * As a (View) -> FragmentFollowingBinding, the object can be passed wherever a view-to-binding
 * function is expected.
 */
object FollowingBindingAdapter : (View) -> FragmentFollowingBinding {

    override fun invoke(p0: View): FragmentFollowingBinding {
        return FragmentFollowingBinding(
            p0 as CoordinatorLayout,
            MediaUtils.findViewByIdRecursive(R.id.addButton, p0) as EventActionButton?
                ?: missingView(p0, R.id.addButton),
            MediaUtils.findViewByIdRecursive(R.id.close, p0) as EventActionButton?
                ?: missingView(p0, R.id.close),
            MediaUtils.findViewByIdRecursive(
                R.id.emptyStateView, p0
            )?.let {
                // The empty-state view is wrapped in its own FindParticipantsBinding rather than
                // stored as a plain view.
                FindParticipantsBinding.bind(it)
            } ?: missingView(p0, R.id.emptyStateView),
            MediaUtils.findViewByIdRecursive(R.id.recycler, p0) as RecyclerView?
                ?: missingView(p0, R.id.recycler),
            MediaUtils.findViewByIdRecursive(R.id.scanQrActionButton, p0) as EventActionButton?
                ?: missingView(p0, R.id.scanQrActionButton),
            MediaUtils.findViewByIdRecursive(R.id.scrollContainer, p0) as FrameLayout?
                ?: missingView(p0, R.id.scrollContainer),
            MediaUtils.findViewByIdRecursive(R.id.swipeRefresh, p0) as EventSwipeRefreshLayout?
                ?: missingView(p0, R.id.swipeRefresh),
        )
    }

    /**
     * Returning Nothing lets every elvis fallback type-check; getResourceName turns the numeric ID
     * into its full name for the message.
     */
    private fun missingView(root: View, resourceId: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(resourceId)))
    }
}
