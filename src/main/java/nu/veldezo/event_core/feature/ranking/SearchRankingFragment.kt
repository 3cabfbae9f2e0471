/*
 * Searches participants within one ranking. onCreate copies the navigation arguments into the view
 * model before any search runs. The search bar text then flows through queryInput, whose source in
 * the view model runs a new search that cancels the one before it. Results come back through
 * resultsState into the adapter. Refresh and the adapter's retry row repeat the search with the
 * current text. Errors and each new result list stop the refresh spinner.
 */
package nu.veldezo.event_core.feature.ranking

import android.os.Bundle
import android.view.View
import androidx.camera.core.d_2
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import extensions.observeEvent
import extensions.viewBindingWithCleanup
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentSearchRankingsBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import ranking.RankingAdapter
import ranking.SearchRankingFragmentArgs
import app.event.DrawableIcons
class SearchRankingFragment : Hilt_SearchRankingFragment() {
    /**
     * Cleanup sets the RecyclerView's adapter to null when the view is destroyed, because the
     * adapter field outlives the view.
     */
    val binding by viewBindingWithCleanup(FragmentSearchRankingsBinding::bind) { it.recyclerView.adapter = null }

    // Args/ViewModels
    val searchViewModel: SearchRankingViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    val navController by lazyNavController()

    /** The navigation controller's lazy itself, for the Java click listener. */
    @JvmField
    val navArgsLazy: Lazy<androidx.navigation.NavController> = lazyNavController()

    val navArgs: SearchRankingFragmentArgs by navArgs()

    // Adapters
    @JvmField
    val resultsAdapter = RankingAdapter(
        this,
        { item ->
            navController.navigate(SearchRankingFragmentDirections.actionLeaderboardDetailSearch(item))
        },
        {
            // The load-previous row loads the results' page before (SearchRankingActionHandler kind 0).
            ranking.SearchRankingActionHandler(this, 0).invoke()
        },
        {
            // The load-next row loads the page after them (kind 1).
            ranking.SearchRankingActionHandler(this, 1).invoke()
        },
        {
            // The retry row searches again with the bar's current text and shows loading.
            searchViewModel.search(binding.searchBar.text.toString(), hideLoading = false)
        }
    )

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchViewModel.apply {
            // The race id drives queryResults, the race details that enable pull-to-refresh. The
            // ranking id goes into lastRaceId, which each search passes to the repository.
            queryState.value = navArgs.raceId
            lastRaceId = navArgs.rankingId
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionButton.setOnClickListener {
            navController.navigateUp()
        }

        // The callback writes the text to queryInput, and its source in the view model starts a
        // search for it.
        d_2.B(binding.searchBar) { text ->
            searchViewModel.queryInput.value = text.toString()
        }

        binding.refreshLayout.setOnRefreshListener {
            searchViewModel.search(binding.searchBar.text.toString(), hideLoading = false)
        }

        binding.imageView.imageTintList = DrawableIcons.primaryTint()
        binding.cardView.setOnClickListener {
            navController.navigate(SearchRankingFragmentDirections.actionRankingInfo())
        }

        binding.recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            binding.cardView.isSelected = binding.recyclerView.canScrollVertically(-1)
        }
        binding.recyclerView.adapter = resultsAdapter

        // The first search runs before the observers are registered. resultsSource is LiveData, so
        // the observer added below still receives the latest list.
        searchViewModel.search(binding.searchBar.text.toString(), hideLoading = true)

        // Observers
        searchViewModel.errorEvent.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
        }

        // Pull-to-refresh is enabled only once the race details are non-null.
        searchViewModel.queryResults.observe(viewLifecycleOwner) { race ->
            binding.refreshLayout.isEnabled = race != null
        }

        // Every result list ends the refresh spinner, including the republished one from
        // loadResults.
        searchViewModel.resultsState.observe(viewLifecycleOwner) { results ->
            binding.refreshLayout.isRefreshing = false

            // With a row that loads the page before or after them (SearchRankingObserver's results kind).
            ranking.SearchRankingObserver(this, 3).invoke(results)
        }

        // Re-tapping the current tab closes the search and returns to the list.
        mainViewModel.selectTab.observeEvent(viewLifecycleOwner) {
            navController.navigateUp()
        }
    }

    /**
     * The delegates are kept in declaration order because Java code reads them by index.
     */
    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SearchRankingFragment::binding,
            SearchRankingFragment::searchViewModel,
            SearchRankingFragment::mainViewModel,
            SearchRankingFragment::navController,
            SearchRankingFragment::navArgs,
        )

        /** The same properties under the name the Java observers read. */
        @JvmField
        val propertyRefs: Array<kotlin.reflect.KProperty<*>> = delegatedProperties
    }
}
