/*
 * Builds the participant search screen. It wires the back and action buttons, the search bar, the
 * pull-to-refresh and one results list backed by searchAdapter, then observes the view model's
 * status and participants and the activity-wide shared-element flag. Callbacks are separate
 * handler objects built from this fragment and a number, and they reach back through the public
 * fields declared here. participantAdapter and navController hold the same references as
 * searchAdapter and navigationHelper, so handlers may read either name.
 */
package nu.veldezo.event_core.feature.participants

import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.f0_2
import androidx.camera.core.d_2
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSearchParticipantsBinding
import extensions.observeWithLifecycle
import viewbinding.viewBinding
import navigation.lazyNavigationHelper
import navigation.lazyNavController
import nu.veldezo.event_core.feature.main.MainViewModel
import app.participants.ParticipantAdapter
import participants.ParticipantsFunctions
import participants.SearchParticipantsAction
import app.participants.SearchParticipantsClickListener
import app.participants.SearchParticipantsEditorActionListener
import app.participants.SearchParticipantsLambda
import app.participants.SearchParticipantsSupplier
import app.events.ui.ScrollToTopListener
import app.event.DrawableIcons
@AndroidEntryPoint
class SearchParticipantsFragment : Hilt_SearchParticipantsFragment() {
    val binding by viewBinding(FragmentSearchParticipantsBinding::bind, ParticipantsFunctions(2))

    /**
     * Scoped to this fragment; mainViewModel is the host activity's shared instance.
     */
    val viewModel: SearchParticipantsViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    @JvmField val navigationHelper = lazyNavController()

    /** The same lazily found NavController, under the other name the Java listeners read. */
    @JvmField
    val navController = navigationHelper

    /**
     * Created once with the fragment, not per view, so a recreated view reattaches this same
     * adapter instance.
     */
    val searchAdapter = ParticipantAdapter(
        this,
        showSearchResults = true,
        onLoadPage = SearchParticipantsLambda(this, 3),
        onPhotoPrev = SearchParticipantsAction(this, 0),
        onPhotoNext = SearchParticipantsAction(this, 1)
    )

    /** searchAdapter under the name the Java callbacks read. */
    @JvmField
    val participantAdapter = searchAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ParticipantAdapter(
            this,
            showSearchResults = true,
            onLoadPage = SearchParticipantsLambda(this, 3),
            onPhotoPrev = SearchParticipantsAction(this, 0),
            onPhotoNext = SearchParticipantsAction(this, 1)
        )

        with(binding) {
            btnSearchBack.setOnClickListener(SearchParticipantsClickListener(this@SearchParticipantsFragment, 0))
            btnSearchFilter.setImageTintList(DrawableIcons.tintList())
            btnSearchAction.setOnClickListener(SearchParticipantsClickListener(this@SearchParticipantsFragment, 1))

            d_2.B(searchBar, SearchParticipantsLambda(this@SearchParticipantsFragment, 0))
            // Pull-to-refresh uses the same SearchParticipantsSupplier class as the find screen,
            // with a different number.
            swipeSearch.setOnRefreshListener(SearchParticipantsSupplier(15, this@SearchParticipantsFragment))

            // Scroll changes go to ScrollToTopListener, the same class the find screen uses with a
            // different number.
            rvSearchResults.setOnScrollChangeListener(ScrollToTopListener(this@SearchParticipantsFragment, 2))
            rvSearchResults.adapter = searchAdapter

            // Keyboard editor actions on searchBar go to SearchParticipantsEditorActionListener,
            // which gets this fragment.
            searchBar.setOnEditorActionListener(SearchParticipantsEditorActionListener(this@SearchParticipantsFragment))
        }

        // Both observers are bound to viewLifecycleOwner, so they are removed along with the view.
        viewModel.status.observe(viewLifecycleOwner, SearchParticipantsLambda(this, 1))
        viewModel.participants.observe(viewLifecycleOwner, SearchParticipantsLambda(this, 2))

        // Tied to the view's lifecycle, like the observers above.
        observeWithLifecycle(mainViewModel.isSharedElementTransition, viewLifecycleOwner, f0_2(6, this))
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SearchParticipantsFragment::binding,
            SearchParticipantsFragment::viewModel,
            SearchParticipantsFragment::mainViewModel,
        )
    }
}
