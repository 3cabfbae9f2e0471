/*
 * Binds the global profile screen from a root that must be an EventSwipeRefreshLayout. Each
 * required child is found by ID, cast and passed by position to FragmentProfileGlobalBinding.
 * Several IDs are only checked for presence: the coordinator, a divider, the followers layout, the
 * headers, the recycler container, the toolbar layout and the top tab. The eventsEmpty child is
 * handled in two steps. It is first located under the root, then its own children are looked up
 * inside it, and the three are wrapped in a ParticipantMarkerBinding that is passed on as the
 * empty view.
 */
package app.profile

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ParticipantMarkerBinding
import app.view.ViewLookup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import nu.veldezo.event_core.databinding.FragmentProfileGlobalBinding

object ProfileGlobalBindingFunction : (View) -> FragmentProfileGlobalBinding {

    /**
     * Lookups stop at the first missing view, so the nested empty-state lookups happen only after
     * everything down to eventsEmpty has been found.
     */
    override fun invoke(view: View): FragmentProfileGlobalBinding {
        val appBarLayout = ViewLookup.findChild(R.id.appBarLayout, view) as AppBarLayout?
            ?: missingIdError(view, R.id.appBarLayout)
        val avatar = ViewLookup.findChild(R.id.avatar, view) as ImageView?
            ?: missingIdError(view, R.id.avatar)
        val avatarCard = ViewLookup.findChild(R.id.avatarCard, view) as CardView?
            ?: missingIdError(view, R.id.avatarCard)
        val avatarPlaceholder = ViewLookup.findChild(R.id.avatarPlaceholder, view) as ImageView?
            ?: missingIdError(view, R.id.avatarPlaceholder)
        val bottomContent = ViewLookup.findChild(R.id.bottomContent, view) as ConstraintLayout?
            ?: missingIdError(view, R.id.bottomContent)
        ViewLookup.findChild(R.id.coordinator, view) as CoordinatorLayout?
            ?: missingIdError(view, R.id.coordinator)
        ViewLookup.findChild(R.id.divider2, view)
            ?: missingIdError(view, R.id.divider2)
        // This view is kept as a plain View until its children are found. It is cast to CardView
        // only when the nested binding is built, so a view of another type here passes the lookup
        // and fails at that cast.
        val eventsEmpty = ViewLookup.findChild(R.id.eventsEmpty, view)
            ?: missingIdError(view, R.id.eventsEmpty)
        // The empty-state card is bound as its own nested binding; missing children are reported against it.
        val circleBackground = ViewLookup.findChild(R.id.circleBackground, eventsEmpty) as ImageView?
            ?: missingIdError(eventsEmpty, R.id.circleBackground)
        val showAll = ViewLookup.findChild(R.id.showAll, eventsEmpty) as TextView?
            ?: missingIdError(eventsEmpty, R.id.showAll)
        val emptyView = ParticipantMarkerBinding(eventsEmpty as CardView, circleBackground, showAll, 7)
        val eventsRecycler = ViewLookup.findChild(R.id.eventsRecycler, view) as RecyclerView?
            ?: missingIdError(view, R.id.eventsRecycler)
        val followers = ViewLookup.findChild(R.id.followers, view) as TextView?
            ?: missingIdError(view, R.id.followers)
        ViewLookup.findChild(R.id.followersLayout, view) as LinearLayout?
            ?: missingIdError(view, R.id.followersLayout)
        val following = ViewLookup.findChild(R.id.following, view) as TextView?
            ?: missingIdError(view, R.id.following)
        val followingContainer = ViewLookup.findChild(R.id.followingContainer, view) as LinearLayout?
            ?: missingIdError(view, R.id.followingContainer)
        val headerTitle = ViewLookup.findChild(R.id.headerTitle, view) as TextView?
            ?: missingIdError(view, R.id.headerTitle)
        val logoutButton = ViewLookup.findChild(R.id.logoutButton, view) as LinearLayout?
            ?: missingIdError(view, R.id.logoutButton)
        ViewLookup.findChild(R.id.moreHeader, view) as TextView?
            ?: missingIdError(view, R.id.moreHeader)
        ViewLookup.findChild(R.id.recommendedHeader, view) as TextView?
            ?: missingIdError(view, R.id.recommendedHeader)
        ViewLookup.findChild(R.id.recommendedRecycler, view) as RecyclerView?
            ?: missingIdError(view, R.id.recommendedRecycler)
        ViewLookup.findChild(R.id.recyclerContainer, view) as FrameLayout?
            ?: missingIdError(view, R.id.recyclerContainer)
        val settingsButton = ViewLookup.findChild(R.id.settingsButton, view) as LinearLayout?
            ?: missingIdError(view, R.id.settingsButton)
        // The root cast comes after most of the lookups, so a wrong root type is reported only
        // when every child before it was found.
        val swipeRefreshLayout = view as EventSwipeRefreshLayout
        ViewLookup.findChild(R.id.toolbarLayout, view) as CollapsingToolbarLayout?
            ?: missingIdError(view, R.id.toolbarLayout)
        ViewLookup.findChild(R.id.topTab, view) as LinearLayout?
            ?: missingIdError(view, R.id.topTab)
        ViewLookup.findChild(R.id.topTabText, view) as TextView?
            ?: missingIdError(view, R.id.topTabText)
        // The root fills both the first and the last argument, and the positional order must
        // follow the binding's constructor.
        return FragmentProfileGlobalBinding(
            swipeRefreshLayout,
            appBarLayout,
            avatar,
            avatarCard,
            avatarPlaceholder,
            bottomContent,
            emptyView,
            eventsRecycler,
            followers,
            following,
            followingContainer,
            headerTitle,
            logoutButton,
            settingsButton,
            swipeRefreshLayout,
        )
    }

    /**
     * Returns Nothing, so it can end any elvis chain. It reads the name from the view it is given,
     * which is eventsEmpty for the nested lookups. An unknown ID throws
     * Resources.NotFoundException from getResourceName first.
     */
    private fun missingIdError(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
