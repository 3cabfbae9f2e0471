/*
 * Builds a FragmentExploreBinding from the explore layout's root view. It looks up each required
 * child by resource id, casts it to its widget type, and hands the views to the binding
 * constructor together with the root cast to EventSwipeRefreshLayout. Every lookup goes through
 * findRequired, so a missing id fails at once with a NullPointerException naming the resource. A
 * view of the wrong type fails with a ClassCastException at its cast. The object is itself a
 * (View) -> FragmentExploreBinding function, so it can be passed wherever such a factory is
 * expected.
 */
package app.explore

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.view.ViewLookup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import nu.veldezo.event_core.databinding.FragmentExploreBinding

internal object ExploreBindingFunction : (View) -> FragmentExploreBinding {

    /**
     * Lookups run in a fixed order, and the first missing or mistyped view aborts the whole bind,
     * so no partial binding is ever returned.
     */
    override fun invoke(from: View): FragmentExploreBinding {
        val view = from
        val id = R.id.appBarLayout
        val `appBarLayout` = findRequired(view, id) as AppBarLayout
        val id2 = R.id.coordinator
        val `coordinator` = findRequired(view, id2) as CoordinatorLayout
        val id3 = R.id.discoverMoreHeader
        val `discoverMoreHeader` = findRequired(view, id3) as TextView
        val id4 = R.id.favoritesButton
        val `favoritesButton` = findRequired(view, id4) as EventActionButton
        val id5 = R.id.featuredHeader
        val `featuredHeader` = findRequired(view, id5) as TextView
        val id6 = R.id.featuredRecycler
        val `featuredRecycler` = findRequired(view, id6) as RecyclerView
        val id7 = R.id.headerRecycler
        val `headerRecycler` = findRequired(view, id7) as RecyclerView
        val id8 = R.id.newsletterBlock
        val `newsletterBlock` = findRequired(view, id8) as ComposeView
        val id9 = R.id.notificationContainer
        val `notificationContainer` = findRequired(view, id9) as FrameLayout
        val id10 = R.id.notificationsButton
        val `notificationsButton` = findRequired(view, id10) as EventActionButton
        val id11 = R.id.raceCard
        val `raceCard` = findRequired(view, id11) as CardView
        val id12 = R.id.raceHeader
        val `raceHeader` = findRequired(view, id12) as TextView
        val id13 = R.id.raceRecycler
        val `raceRecycler` = findRequired(view, id13) as RecyclerView
        val id14 = R.id.shortcutsHeader
        val `shortcutsHeader` = findRequired(view, id14) as TextView
        val id15 = R.id.snackbar_anchor
        val `snackbarAnchor` = findRequired(view, id15) as CoordinatorLayout
        val id16 = R.id.socialCardView
        val `socialCardView` = findRequired(view, id16) as CardView
        val id17 = R.id.socialContainer
        val `socialContainer` = findRequired(view, id17) as LinearLayout
        // The root is the passed view itself, not a child lookup, so the layout's top-level
        // element must be an EventSwipeRefreshLayout or this cast throws.
        val `root` = view as EventSwipeRefreshLayout
        val id18 = R.id.toolbar
        val `toolbar` = findRequired(view, id18) as LinearLayout
        val id19 = R.id.toolbarLayout
        val `toolbarLayout` = findRequired(view, id19) as CollapsingToolbarLayout
        val id20 = R.id.unreadIndicator
        val `unreadIndicator` = findRequired(view, id20) as ImageView
        val id21 = R.id.widgetRecycler
        val `widgetRecycler` = findRequired(view, id21) as RecyclerView
        // Arguments are positional and several share a type (four TextViews, four RecyclerViews,
        // two CardViews, two EventActionButtons), so reordering them still compiles but binds the
        // wrong widget to a field.
        return FragmentExploreBinding(
            `root`,
            `appBarLayout`,
            `discoverMoreHeader`,
            `favoritesButton`,
            `featuredHeader`,
            `featuredRecycler`,
            `headerRecycler`,
            `newsletterBlock`,
            `notificationContainer`,
            `notificationsButton`,
            `raceCard`,
            `raceHeader`,
            `raceRecycler`,
            `shortcutsHeader`,
            `snackbarAnchor`,
            `socialCardView`,
            `socialContainer`,
            `root`,
            `unreadIndicator`,
            `widgetRecycler`,
        )
    }

    /**
     * Delegates the search to ViewLookup with the id first and the parent second. On a null
     * result, getResourceName turns the integer id into its readable resource name for the
     * exception message.
     */
    private fun findRequired(from: View, id: Int): View {
        return ViewLookup.findChildViewById(id, from)
            ?: throw NullPointerException("Missing required view with ID: ${from.resources.getResourceName(id)}")
    }
}
