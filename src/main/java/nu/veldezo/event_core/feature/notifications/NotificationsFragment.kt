/*
 * Shows the notification list with pull-to-refresh, a back button and a settings button. The
 * adapter is a field built once per fragment, so it outlives each view and is reattached in
 * onViewCreated. Delete callbacks write to the view model's visibleItems directly, while item
 * clicks, load-more and settings go to NotificationsObserver and NotificationsAction with integer
 * selectors. The refresh spinner follows isLoading, and list changes reach the screen through a
 * CallbackObserver.
 */
package nu.veldezo.event_core.feature.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import app.eventdetail.SpacingDecoration
import navigation.lazyNavController
import app.chat2.CallbackObserver
import app.notifications.NotificationsAction
import app.notifications.NotificationsAdapter
import app.notifications.NotificationsObserver
import nu.veldezo.event_core.data.model.Notification
import app.notifications.NotificationsFragmentBinder
import nu.veldezo.event_core.databinding.FragmentNotificationsBinding
import util.rememberBinding

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {

    /**
     * The block passed to rememberBinding sets the list's adapter to null, so the RecyclerView
     * stops referencing the long-lived adapter field.
     */
    val binding: FragmentNotificationsBinding by rememberBinding(NotificationsFragmentBinder) {
        it.recyclerView.adapter = null
    }

    val viewModel: NotificationsViewModel by viewModels()

    private val navController: NavController by lazyNavController()

    /** The navigation controller, for the Java handlers (which read it under this name). */
    fun getNavArgs(): NavController = navController

    /**
     * visibleItems is the same object as items, so a delete changes both. minus removes the first
     * equal entry, and a null list stays null. The next repository emission replaces the edited
     * list.
     */
    @JvmField val adapter = NotificationsAdapter(
        onNotificationClicked = NotificationsObserver(this, 0) as (Notification) -> Unit,
        onDeleteClicked = { notification ->
            viewModel.visibleItems.value = viewModel.visibleItems.value?.minus(notification)
        },
        onDeleteAllClicked = {
            viewModel.visibleItems.value = emptyList()
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sends a view event each time the view is created, including after returning from the
        // back stack.
        viewModel.tracker.sendView()

        binding.backButton.setOnClickListener {
            navController.popBackStack()
        }
        binding.refreshLayout.setOnRefreshListener {
            // Pulling only clears the spinner and starts no reload; after that, the spinner shows
            // only what isLoading reports.
            binding.refreshLayout.isRefreshing = false
        }
        binding.recyclerView.addItemDecoration(SpacingDecoration(1, this))
        binding.recyclerView.adapter = adapter

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.refreshLayout.isRefreshing = isLoading
        }
        // The list is shown under its Recent and Earlier headers, with a row that loads the next page.
        viewModel.visibleItems.observe(viewLifecycleOwner, CallbackObserver(NotificationsObserver(this, 2)))
        // Set again on each view creation, replacing the callback from the previous view.
        adapter.onLoadMore = NotificationsAction(this, 1) as () -> Unit
        binding.settingsButton.setOnClickListener { NotificationsAction(this, 0).invoke() }
    }


    /**
     * Index 0 is binding, 1 is viewModel and 2 is navController; both fields point to this one
     * array.
     */
    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            NotificationsFragment::binding,
            NotificationsFragment::viewModel,
            NotificationsFragment::navController,
        )

        /** The same array under the compiled name the notification handlers read. */
        @JvmField
        val `$$delegatedProperties`: Array<kotlin.reflect.KProperty<*>> = delegatedProperties
    }
}
