package nu.veldezo.event_core.feature.events_search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.camera.core.d_2
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.events.ui.SearchEventsCallback
import app.sports.ui.EventsAdapter

import navigation.lazyNavigationArgs

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.databinding.FragmentSearchEventsBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.shared.data.model.NetworkError

import kotlinx.coroutines.launch
import viewbinding.viewBinding

class SearchEventsFragment : Hilt_SearchEventsFragment() {
    /**
     * Drops the adapter reference when the binding is released, so it is rebuilt with the next
     * view.
     */
    val binding by viewBinding(FragmentSearchEventsBinding::bind) { adapter = null }
    val viewModel by viewModels<SearchEventsViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    @JvmField val navArgs = lazyNavigationArgs()
    @JvmField var adapter: EventsAdapter? = null

    /** The activity's main view model, as the Java callbacks read it. */
    @JvmField val mainViewModelDelegate: Lazy<MainViewModel> = activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.searchButton.setOnClickListener { findNavController().navigateUp() }

        binding.cardView.setOnClickListener { binding.searchField.requestFocus() }

        // Every text change pushes the query into the view model, which triggers a fetch there.
        d_2.B(binding.searchField) { text -> viewModel.queryLiveData.value = text }
        binding.searchField.requestFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the keyboard open together with the focus request, so the user can type
        // immediately.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        binding.refreshLayout.setOnRefreshListener {
            // Re-assigning the same value still notifies observers, which re-runs the search for
            // the current query.
            viewModel.queryLiveData.value = viewModel.queryLiveData.value
        }

        adapter = EventsAdapter(
            true,
            ::showEvent,
            { event ->
                event.toggleFavourite().handle(
                    loadingState = { binding.refreshLayout.isRefreshing = it },
                    error = ::onError,
                )
            },
            { viewModel.queryLiveData.value = viewModel.queryLiveData.value },
        )

        // Any scroll of the result list hides the soft keyboard.
        binding.recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            // Close keyboard
            ViewCompat.getWindowInsetsController(binding.root)?.hide(WindowInsetsCompat.Type.ime())
        }

        binding.recyclerView.adapter = adapter

        mainViewModel.mainEvent.observe(viewLifecycleOwner) {
            binding.recyclerView.smoothScrollToPosition(0)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = it
        }

        viewModel.results.observe(viewLifecycleOwner) {
            adapter?.submitList(it)
        }
    }

    /** Opens the tapped event through the main view model. */
    private fun showEvent(event: Event) {
        mainViewModel.openEvent(requireContext(), event)
    }

    /** Switches the event's favourite state; the returned request runs when it is handled. */
    private fun Event.toggleFavourite() = FavouriteToggle(this)

    /**
     * A favourite switch for one event: handle sends it to the server, reporting the running
     * state to loadingState and a failure to error.
     */
    private inner class FavouriteToggle(val event: Event) {
        fun handle(loadingState: (Boolean) -> Unit, error: (NetworkError?) -> Unit) {
            loadingState(true)
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // The server's answer replaces the event in the results, so its star shows it.
                    SearchEventsCallback(this@SearchEventsFragment, 3).invoke(viewModel.eventRepository.toggleFavourite(event))
                } catch (e: Exception) {
                    error(NetworkError(e.message))
                } finally {
                    loadingState(false)
                }
            }
        }
    }

    /** Shows a failed request's message; without one nothing is shown. */
    private fun onError(error: NetworkError?) {
        val message = error?.message ?: return
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SearchEventsFragment::binding,
            SearchEventsFragment::viewModel,
            SearchEventsFragment::mainViewModel,
        )

        /** The same references under the name the fragment callbacks read. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = delegatedProperties
    }
}
