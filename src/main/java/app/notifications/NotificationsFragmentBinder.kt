/*
 * Builds the notifications screen's binding by looking up four required children of the root and
 * wrapping them with the root. It is a function object, so it can be passed wherever a (View) ->
 * binding function is expected.
 */
package app.notifications

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.databinding.FragmentNotificationsBinding

/**
 * Binds the notifications screen from its inflated root, which must be a ConstraintLayout. A
 * missing child fails fast with that view's resource name.
 */
object NotificationsFragmentBinder : (View) -> FragmentNotificationsBinding {
    override fun invoke(p1: View): FragmentNotificationsBinding {
        // Each lookup falls back to a helper that returns Nothing, so the first missing child
        // throws and no binding is ever built partly.
        val backButton = ViewBindings.findChildViewById<View>(p1, R.id.backButton) ?: missingView(p1, R.id.backButton)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(p1, R.id.recyclerView)
            ?: missingView(p1, R.id.recyclerView)
        val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(p1, R.id.refreshLayout)
            ?: missingView(p1, R.id.refreshLayout)
        val settingsButton = ViewBindings.findChildViewById<View>(p1, R.id.settingsButton)
            ?: missingView(p1, R.id.settingsButton)
        // The constructor takes the refresh layout before the recycler view, the reverse of the
        // lookup order.
        return FragmentNotificationsBinding(p1 as ConstraintLayout, backButton, refreshLayout, recyclerView, settingsButton)
    }

    private fun missingView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
