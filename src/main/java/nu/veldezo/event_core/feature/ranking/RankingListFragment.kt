package nu.veldezo.event_core.feature.ranking

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import extensions.observeEvent
import extensions.observeNonNull
import extensions.viewBindingWithCleanup
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentRankingListBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import ranking.HorizontalRankingAdapter
import ranking.RankingAdapter
import app.event.DrawableIcons
class RankingListFragment : Hilt_RankingListFragment() {
    /**
     * The adapter is detached when the binding is cleaned up, so the list does not keep the old
     * view hierarchy.
     */
    val binding by viewBindingWithCleanup(FragmentRankingListBinding::bind) { it.scrollView.adapter = null }

    /** The view binding, under the name the Java handlers call. */
    fun getBinding41(): FragmentRankingListBinding = binding

    // ViewModels
    val rankingViewModel: RankingViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    val navController by lazyNavController()

    /** The navigation controller, under the name the Java actions read. */
    val navArgs: androidx.navigation.NavController
        get() = navController

    // Adapters
    @JvmField
    // A picked tab is stored as the last viewed ranking and selected (RankingListObserver kind 9).
    val rankingAdapter = HorizontalRankingAdapter(ranking.RankingListObserver(this, 9))

    /**
     * The four callbacks go to RankingAdapter in the order of its parameters. Swapping two would
     * wire one action to another's handler.
     */
    @JvmField
    val concatAdapter = RankingAdapter(
        this,
        { item ->
            navController.navigate(RankingListFragmentDirections.actionLeaderboardDetail(item))
        },
        {
            // The load-previous row loads the page before the shown ones (RankingListAction kind 0).
            ranking.RankingListAction(this, 0).invoke()
        },
        {
            // The load-next row loads the page after them (RankingListAction kind 1).
            ranking.RankingListAction(this, 1).invoke()
        },
        {
            rankingViewModel.refreshing.value = true
        }
    )

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The race options screen puts the picked race ID under "key_selected_race" as a Long.
        setFragmentResultListener("request_selected_race") { _, bundle ->
            rankingViewModel.selectRace(bundle.getLong("key_selected_race"))
        }
    }

    /**
     * super.onViewCreated is never called here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Analytics
        rankingViewModel.analytics.tracker.track(AnalyticsEvent("rankings_view", EventParams()))

        // Transitions
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        // Toolbar
        binding.backButton.setOnClickListener {
            navController.navigateUp()
        }

        binding.iconButton.imageTintList = DrawableIcons.primaryTint()

        binding.primaryAction.apply {
            imageTintList = DrawableIcons.primaryTint()
            setOnClickListener {
                // -1L is passed when no ranking tab is selected yet.
                navController.navigate(
                    RankingListFragmentDirections.actionRankingSearch(
                        rankingViewModel.raceSlug,
                        rankingViewModel.ranking.value ?: -1L
                    )
                )
            }
        }

        binding.secondaryAction.apply {
            imageTintList = DrawableIcons.primaryTint()
            setOnClickListener {
                navController.navigate(RankingListFragmentDirections.actionRankingInfo())
            }
        }

        binding.shareButton.setOnClickListener {
            rankingViewModel.shareRequest.value = true
        }

        // The filter opens on the last viewed ranking (RankingListClickListener kind 1).
        binding.filterButton.setOnClickListener(ranking.RankingListClickListener(this, 1))
        // The search (kind 2) and the ranking info (kind 3).
        binding.searchButton.setOnClickListener(ranking.RankingListClickListener(this, 2))
        binding.infoButton.setOnClickListener(ranking.RankingListClickListener(this, 3))

        // Refresh
        binding.refreshLayout.setOnRefreshListener {
            rankingViewModel.selectRace(rankingViewModel.race.value)
            // The shown ranking's first page loads again, as a changed filter loads it and in its
            // job, so the newer of the two fetches sets the rows; the fetcher sets refreshing and
            // clears it when done, which ends the spinner.
            val shown = rankingViewModel.rankingsResult.value
            if (shown == null) {
                binding.refreshLayout.isRefreshing = false
            } else {
                val filters = if (shown.filterable) rankingViewModel.pageSource.value?.filters.orEmpty() else emptyMap()
                rankingViewModel.rankingJob?.cancel()
                rankingViewModel.rankingJob = rankingViewModel.viewModelScope.launch {
                    ranking.RankingFetcher(rankingViewModel, shown.raceId, shown.id, filters, null).invoke(this)
                }
            }
        }

        // With no race chosen yet, the default race is loaded with the event's races (DispatchListener case 21).
        app.media.DispatchListener(21, this).run()

        binding.selectRaceIcon.imageTintList = DrawableIcons.primaryTint()
        binding.selectRaceContainer.setOnClickListener {
            navController.navigate(RankingListFragmentDirections.actionRaceOptions())
        }

        // Horizontal ranking list
        binding.rankingList.adapter = rankingAdapter

        // Header
        binding.headerContainer.layoutTransition.setAnimateParentHierarchy(false)

        // Content
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            binding.headerContainer.isSelected = binding.scrollView.canScrollVertically(-1)
        }
        binding.scrollView.adapter = concatAdapter

        // Callout card
        binding.calloutCard.container.setOnClickListener {
            navController.navigate(RankingListFragmentDirections.actionRaceOptions())
        }

        // Observers
        rankingViewModel.errorEvent.observe(viewLifecycleOwner) {
            // An error ends the refresh spinner even when no page has arrived.
            binding.refreshLayout.isRefreshing = false
        }

        rankingViewModel.state.observe(viewLifecycleOwner) { showRaceSelection ->
            binding.selectRaceContainer.isSelected = showRaceSelection
        }

        rankingViewModel.raceDetails.observe(viewLifecycleOwner) { race ->
            binding.selectRaceContainer.isVisible = race != null
        }

        // The header: the race's name and state (RankingHeaderObserver kind 0), the ranking's official status (kind 1).
        rankingViewModel.raceDetails.observe(viewLifecycleOwner, ranking.RankingHeaderObserver(this, 0))
        rankingViewModel.rankingsResult.observe(viewLifecycleOwner, ranking.RankingHeaderObserver(this, 1))

        // The followed participant's card: the participant (RankingListObserver kind 4), whether it shows (kind 5),
        // its progress and race state (kind 6).
        rankingViewModel.loadingSource.observe(viewLifecycleOwner, ranking.RankingListObserver(this, 4)::invoke)
        rankingViewModel.loadingSource.map { it != null }.observe(viewLifecycleOwner, ranking.RankingListObserver(this, 5)::invoke)
        rankingViewModel.emptyItems.observe(viewLifecycleOwner, ranking.RankingListObserver(this, 6)::invoke)

        // The filter button shows whether the ranking's stored filter narrows the list (RankingListObserver kind 1).
        rankingViewModel.pageSource.map(app.participants.ViewActionCallbacks(22)::invoke).observe(viewLifecycleOwner, ranking.RankingListObserver(this, 1)::invoke)

        rankingViewModel.page.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
        }

        rankingViewModel.rankingTabs.observe(viewLifecycleOwner) { rankings ->
            rankingAdapter.submitList(rankings)
        }

        rankingViewModel.shareRequestState.observe(viewLifecycleOwner) { requested ->
            binding.shareButton.isEnabled = requested != true
        }

        rankingViewModel.sharing.observe(viewLifecycleOwner) { sharing ->
            binding.shareButton.isActivated = sharing
        }

        // Once a share model exists the request is reset to false. That also enables the share
        // button again.
        rankingViewModel.shareModelState.observe(viewLifecycleOwner) { shareModel ->
            if (shareModel != null) rankingViewModel.shareRequest.value = false
        }

        rankingViewModel.list.observe(viewLifecycleOwner) { items ->
            // With a row that loads the page before or after them (RankingListObserver kind 7).
            ranking.RankingListObserver(this, 7).invoke(items)
        }

        // Each re-tap of the tab scrolls the list back to the top.
        mainViewModel.selectTab.observeEvent(viewLifecycleOwner) {
            binding.scrollView.smoothScrollToPosition(0)
        }

        // This observer holds a race ID, so a new value selects that race.
        mainViewModel.setPopupRaceAnalyticsEvent.observe(viewLifecycleOwner) { raceId ->
            rankingViewModel.selectRace(raceId)
        }

        rankingViewModel.refreshingState.observeNonNull(viewLifecycleOwner) { isRefreshing ->
            binding.refreshLayout.isRefreshing = isRefreshing
        }

        rankingViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.rankingList.isVisible = !isLoading
        }
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            RankingListFragment::binding,
            RankingListFragment::rankingViewModel,
            RankingListFragment::mainViewModel,
            RankingListFragment::navController,
        )

        /** The same properties under the name the Java handlers read. */
        @JvmField
        val propertyRefs: Array<kotlin.reflect.KProperty<*>> = delegatedProperties
    }
}
