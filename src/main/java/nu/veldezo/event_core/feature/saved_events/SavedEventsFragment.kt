package nu.veldezo.event_core.feature.saved_events

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.gms.measurement.internal.p0_2
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import app.sports.ui.EventsAdapter
import kotlinx.coroutines.launch
import navigation.lazyNavController
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.databinding.FragmentSavedEventsBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import viewbinding.viewBinding

/**
 * Lists the user's favourite events and lets them be removed or saved again from the list.
 */
@AndroidEntryPoint
class SavedEventsFragment : Hilt_SavedEventsFragment() {

    val binding by viewBinding(FragmentSavedEventsBinding::bind)
    lateinit var eventsAdapter: EventsAdapter
    val viewModel: SavedEventsViewModel by viewModels()
    private val parentViewModel: MainViewModel by activityViewModels()
    @JvmField val navController = lazyNavController()
    /** The same navigation controller lazy, under the name the Java filter-map handler reads. */
    @JvmField val hiltHelper: Lazy<androidx.navigation.NavController> = navController

    /** The activity's main view model, as the Java observers read it. */
    @JvmField val mainViewModel: Lazy<MainViewModel> = lazy { parentViewModel }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set up list
        layoutInflater.inflate(R.layout.saved_events_empty, binding.frameLayout, true)

        binding.actionButton.setOnClickListener {
            // Sends the user to the events tab through the shared activity view model.
            parentViewModel.selectedTabId.value = R.id.tab_events
        }

        // Set up swipe to refresh
        binding.refreshLayout.run {
            setColorSchemeColors(p0_2.a0(com.davemorrissey.labs.subscaleview.R.attr.colorPrimary, this))
            setOnRefreshListener {
                viewModel.refresh()
                isRefreshing = false
            }
        }

        // Set up recycler view
        eventsAdapter = EventsAdapter(hasFavouritesLayout = true, onItemSelected = {
            openEvent(it)
        }, onFavouriteStateChanged = { item, isFavourite ->
            if (isFavourite) {
                viewModel.deleteFavourite(item)
            } else {
                viewModel.saveFavourite(item)
            }
        }) {
            // The trailing lambda asks for the next page.
            viewModel.loadNext()
        }

        binding.recyclerView.adapter = eventsAdapter

        // A change to sportEditData reloads the list so it matches the new sport settings.
        parentViewModel.sportEditData.observe(viewLifecycleOwner) {
            viewModel.refresh()
        }

        viewModel.networkState.observe(viewLifecycleOwner) {
            // With an empty list the shimmer is shown, otherwise the list; the other one is
            // hidden.
            val showShimmer = it.addEmptyVisibility(eventsAdapter.itemCount)
            binding.containerShimmer.isVisible = showShimmer
            binding.recyclerView.isVisible = !showShimmer
        }

        viewModel.favouriteEventsLiveData.observe(viewLifecycleOwner) {
            eventsAdapter.setFavouritesList(it)
        }

        viewModel.favouriteEventsResult.observe(viewLifecycleOwner) {
            eventsAdapter.setList(it)
        }
    }

    /**
     * Favourites are reloaded each time the screen returns, so changes made on other screens show
     * up.
     */
    override fun onResume() {
        super.onResume()

        with(viewModel) {
            viewModelScope.launch {
                refreshFavouriteEvents()
            }
        }
    }

    /** Opens the event through the activity view model, which picks where it is shown. */
    private fun openEvent(event: Event) {
        parentViewModel.openEvent(requireContext(), event)
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SavedEventsFragment::binding,
            SavedEventsFragment::viewModel,
            SavedEventsFragment::parentViewModel,
            SavedEventsFragment::navController,
        )
    }
}
