/*
 * Binds the event profile screen from a root that must itself be an EventSwipeRefreshLayout. Each
 * required child is found by ID, cast to its widget type and handed to the
 * FragmentProfileEventBinding constructor in a fixed positional order. Some IDs are looked up only
 * to make sure the layout contains them, and their results are then dropped: the background,
 * coordinator, headers, recommended list, toolbar layout and top space. Lookups run top to bottom,
 * so the first missing ID in that order is the one reported, through missingIdError.
 */
package app.profile

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.view.ViewLookup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import app.binding.FragmentProfileEventBinding

object ProfileEventBindingFunction : (View) -> FragmentProfileEventBinding {

    /**
     * Each lookup repeats its ID in the error call, and the two must stay equal for the message to
     * name the view that was actually missing.
     */
    override fun invoke(view: View): FragmentProfileEventBinding {
        val activityHeader = ViewLookup.findChild(R.id.activityHeader, view) as TextView?
            ?: missingIdError(view, R.id.activityHeader)
        val activityRecycler = ViewLookup.findChild(R.id.activityRecycler, view) as RecyclerView?
            ?: missingIdError(view, R.id.activityRecycler)
        val appBarLayout = ViewLookup.findChild(R.id.appBarLayout, view) as AppBarLayout?
            ?: missingIdError(view, R.id.appBarLayout)
        val arrow = ViewLookup.findChild(R.id.arrow, view) as ImageView?
            ?: missingIdError(view, R.id.arrow)
        val avatar = ViewLookup.findChild(R.id.avatar, view) as ImageView?
            ?: missingIdError(view, R.id.avatar)
        val avatarCard = ViewLookup.findChild(R.id.avatarCard, view) as CardView?
            ?: missingIdError(view, R.id.avatarCard)
        val avatarPlaceholder = ViewLookup.findChild(R.id.avatarPlaceholder, view) as ImageView?
            ?: missingIdError(view, R.id.avatarPlaceholder)
        // There is no cast here, so the background may be any View type and only its presence is
        // checked.
        ViewLookup.findChild(R.id.background, view)
            ?: missingIdError(view, R.id.background)
        val bottomContent = ViewLookup.findChild(R.id.bottomContent, view) as ConstraintLayout?
            ?: missingIdError(view, R.id.bottomContent)
        val connectStartNumberButton = ViewLookup.findChild(R.id.connectStartNrButton, view) as EventProfileStateButton?
            ?: missingIdError(view, R.id.connectStartNrButton)
        ViewLookup.findChild(R.id.coordinator, view) as CoordinatorLayout?
            ?: missingIdError(view, R.id.coordinator)
        // The dividers stay plain View values, so changing their widget type in the layout does
        // not break binding.
        val divider1 = ViewLookup.findChild(R.id.divider1, view)
            ?: missingIdError(view, R.id.divider1)
        val divider2 = ViewLookup.findChild(R.id.divider2, view)
            ?: missingIdError(view, R.id.divider2)
        val followers = ViewLookup.findChild(R.id.followers, view) as TextView?
            ?: missingIdError(view, R.id.followers)
        val followersContainer = ViewLookup.findChild(R.id.followersContainer, view) as LinearLayout?
            ?: missingIdError(view, R.id.followersContainer)
        val following = ViewLookup.findChild(R.id.following, view) as TextView?
            ?: missingIdError(view, R.id.following)
        val followingContainer = ViewLookup.findChild(R.id.followingContainer, view) as LinearLayout?
            ?: missingIdError(view, R.id.followingContainer)
        val headerTitle = ViewLookup.findChild(R.id.headerTitle, view) as TextView?
            ?: missingIdError(view, R.id.headerTitle)
        // The logout and settings buttons are bound as LinearLayout containers, not button
        // classes, so the layout must keep them as that type or the cast throws.
        val logoutButton = ViewLookup.findChild(R.id.logoutButton, view) as LinearLayout?
            ?: missingIdError(view, R.id.logoutButton)
        ViewLookup.findChild(R.id.moreHeader, view) as TextView?
            ?: missingIdError(view, R.id.moreHeader)
        val qrButton = ViewLookup.findChild(R.id.qrButton, view) as EventActionButton?
            ?: missingIdError(view, R.id.qrButton)
        ViewLookup.findChild(R.id.recommendedHeader, view) as TextView?
            ?: missingIdError(view, R.id.recommendedHeader)
        ViewLookup.findChild(R.id.recommendedRecycler, view) as RecyclerView?
            ?: missingIdError(view, R.id.recommendedRecycler)
        val settingsButton = ViewLookup.findChild(R.id.settingsButton, view) as LinearLayout?
            ?: missingIdError(view, R.id.settingsButton)
        val startNumber = ViewLookup.findChild(R.id.startNumber, view) as TextView?
            ?: missingIdError(view, R.id.startNumber)
        val startNumberLayout = ViewLookup.findChild(R.id.startNumberLayout, view) as LinearLayout?
            ?: missingIdError(view, R.id.startNumberLayout)
        // The root is cast rather than looked up. If the layout's top element is not an
        // EventSwipeRefreshLayout, this throws ClassCastException before the remaining lookups
        // run.
        val swipeRefreshLayout = view as EventSwipeRefreshLayout
        ViewLookup.findChild(R.id.toolbarLayout, view) as CollapsingToolbarLayout?
            ?: missingIdError(view, R.id.toolbarLayout)
        ViewLookup.findChild(R.id.topSpace, view) as Space?
            ?: missingIdError(view, R.id.topSpace)
        val topTab = ViewLookup.findChild(R.id.topTab, view) as LinearLayout?
            ?: missingIdError(view, R.id.topTab)
        val topTabText = ViewLookup.findChild(R.id.topTabText, view) as TextView?
            ?: missingIdError(view, R.id.topTabText)
        // Arguments are positional, so their order must match the binding constructor. The root is
        // passed twice: first, and again just before topTab.
        return FragmentProfileEventBinding(
            swipeRefreshLayout,
            activityHeader,
            activityRecycler,
            appBarLayout,
            arrow,
            avatar,
            avatarCard,
            avatarPlaceholder,
            bottomContent,
            connectStartNumberButton,
            divider1,
            divider2,
            followers,
            followersContainer,
            following,
            followingContainer,
            headerTitle,
            logoutButton,
            qrButton,
            settingsButton,
            startNumber,
            startNumberLayout,
            swipeRefreshLayout,
            topTab,
            topTabText,
        )
    }

    /**
     * Returns Nothing, so each elvis chain type-checks as the non-null view. getResourceName gives
     * the full name in package:type/entry form, such as the package followed by id/avatar. For an
     * ID unknown to the resources it throws Resources.NotFoundException instead of the
     * NullPointerException.
     */
    private fun missingIdError(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
