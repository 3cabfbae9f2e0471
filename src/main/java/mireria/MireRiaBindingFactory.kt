/*
 * Turns the inflated root of the events overview screen into an AppBarSwipeBinding. invoke looks
 * up each required child by id and throws a NullPointerException naming the missing resource. It
 * then casts the root itself to EventSwipeRefreshLayout and passes that as both the first and the
 * last binding argument. The object holds no state, so one instance serves every call.
 */
package mireria

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppBarSwipeBinding
import kotlin.jvm.functions.Function1 as ValueCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventSwipeRefreshLayout

object MireRiaBindingFactory : ValueCallback<View, AppBarSwipeBinding> {
    override fun invoke(view: View): AppBarSwipeBinding {
        val appBarLayoutId = R.id.appBarLayout
        val headerId = R.id.header
        val toolbarLayoutId = R.id.toolbarLayout
        val recyclerId = R.id.recycler
        val searchBarId = R.id.searchBar
        val searchInputId = R.id.searchBarInput
        val searchIconId = R.id.searchIcon
        val contentId = R.id.content
        val coordinatorId = R.id.coordinator
        val snackbarAnchorId = R.id.snackbar_anchor

        // Content, coordinator, search bar, search icon and toolbar layout are looked up but not
        // handed to the binding; invoke still throws if any of them is absent.
        val appBarLayout = view.findViewById<AppBarLayout>(appBarLayoutId)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(appBarLayoutId)}")
        val content = view.findViewById<FrameLayout>(contentId)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(contentId)}")
        val coordinator = view.findViewById<CoordinatorLayout>(coordinatorId)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(coordinatorId)}")
        val header = view.findViewById<ConstraintLayout>(headerId)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(headerId)}")
        val recycler = view.findViewById<RecyclerView>(recyclerId)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(recyclerId)}")
        val searchBar = view.findViewById<LinearLayout>(searchBarId)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(searchBarId)}")
        val searchInput = view.findViewById<EditText>(searchInputId)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(searchInputId)}")
        val searchIcon = view.findViewById<ImageView>(searchIconId)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(searchIconId)}")
        val snackbarAnchor = view.findViewById<CoordinatorLayout>(snackbarAnchorId)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(snackbarAnchorId)}")

        // The root must itself be an EventSwipeRefreshLayout, or this cast throws
        // ClassCastException before the toolbar layout lookup runs.
        val swipeRefreshLayout = view as EventSwipeRefreshLayout

        val toolbarLayout = view.findViewById<CollapsingToolbarLayout>(toolbarLayoutId)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(toolbarLayoutId)}")

        // The seven arguments come from the root, app bar, header, recycler, search input and
        // snackbar anchor, with the root filling two of them.
        return AppBarSwipeBinding(
            swipeRefreshLayout,
            appBarLayout,
            header,
            recycler,
            searchInput,
            snackbarAnchor,
            swipeRefreshLayout
        )
    }
}
