package nu.veldezo.event_core.feature.ranking.filter

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import app.eventdetail.SpacingDecoration
import nu.veldezo.event_core.feature.ranking.filter.FilterAdapter
import app.dispatch.RankingFilterFragmentArgs
import navigation.lazyNavController
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.FilterType
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TextOption
import app.binding.FragmentRankingFilterBinding
import nu.veldezo.shared.data.model.Gender
import theme.ThemeColors.primaryColorStateList
import viewbinding.viewBinding

/**
 * Filter screen for a ranking; selections live in the adapter's FilterOption items. Apply saves
 * them as the ranking's filter and navigates up; Close only navigates up.
 */
@AndroidEntryPoint
class RankingFilterFragment : Hilt_RankingFilterFragment() {

    val binding by viewBinding(FragmentRankingFilterBinding::bind)
    val viewModel: RankingFilterViewModel by viewModels()
    val args by navArgs<RankingFilterFragmentArgs>()
    private val navController by lazyNavController()

    /** The NavController, looked up on first use, for the Java click listeners. */
    @JvmField
    val hiltHelper: Lazy<NavController> = lazyNavController()

    /** The screen's arguments, read on first use, for the Java click listeners. */
    @JvmField
    val argsProvider: Lazy<RankingFilterFragmentArgs> = navArgs()

    companion object {
        /** The delegated properties, in declaration order, for the Java listeners of this fragment. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            RankingFilterFragment::binding,
            RankingFilterFragment::viewModel,
            RankingFilterFragment::args,
            RankingFilterFragment::navController,
        )

        /** The same array, under the name the ranking filter listeners read. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = properties
    }
    lateinit var adapter: FilterAdapter

    /**
     * Sets the ranking id before any view exists, so the sport lookup can start as soon as the
     * view model is observed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pass the ranking from the arguments to the sport filter
        viewModel.sportFilterLiveData.value = args.rankingId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Track view
        viewModel.analytics.sender.track(AnalyticsEvent("ranking_filters_view", EventParams()))

        // Apply button: saves the chosen filter for the ranking, then goes back (RankingFilterClickListener kind 2)
        binding.applyButton.setOnClickListener(app.dispatch.RankingFilterClickListener(this, 2))

        binding.progressBar.indeterminateTintList = primaryColorStateList()

        // Reset button: asks first; its OK clears the selections (RankingFilterClickListener kind 1)
        binding.resetButton.setOnClickListener(app.dispatch.RankingFilterClickListener(this, 1))

        // Close button
        binding.closeButton.setOnClickListener {
            navController.navigateUp()
        }

        // Set up RecyclerView
        adapter = FilterAdapter({ filterOption, selectedOption, filterPosition ->
            when (filterOption.type) {
                // Only text pickers open the text sheet; any other type, such as the range
                // slider or the toggle, opens nothing here.
                FilterType.TEXT_PICKER -> TextSelectionSheet.create().apply {
                    this.selectedOption = selectedOption
                    // Text picker entries always set options.
                    options = filterOption.options!!
                    onItemSelected = { option, index ->
                        if (option == selectedOption) {
                            adapter.notifyItemChanged(filterPosition)
                        } else {
                            adapter.setSelectedOption(option, filterPosition)
                        }
                    }
                    title = filterOption.title
                    subTitle = filterOption.placeholder
                }.show(childFragmentManager, "options_selector")
                else -> Unit
            }
        }, { _, _ -> })

        binding.recyclerView.run {
            // Runs on every onViewCreated, so a recreated view gets one decoration on its new
            // RecyclerView.
            addItemDecoration(SpacingDecoration(2, this@RankingFilterFragment))
            adapter = this@RankingFilterFragment.adapter
        }

        // Publish filter input data
        viewModel.sportFilterInput.value = listOf(
            FilterOption(
                id = "sport_type",
                title = getString(R.string.ranking_filter_title_sport),
                placeholder = getString(R.string.ranking_filter_placeholder_select_sport),
                type = FilterType.TEXT_PICKER,
                options = Sport.values().filter { it != Sport.UNKNOWN }.map { TextOption(it.key, getString(it.nameRes)) },
                position = 0
            ),
            FilterOption(
                id = "gender",
                title = getString(R.string.ranking_filter_title_gender),
                placeholder = getString(R.string.ranking_filter_placeholder_select_gender),
                type = FilterType.TEXT_PICKER,
                options = listOf(
                    TextOption(Gender.MALE.key, getString(Gender.MALE.translatedName)),
                    TextOption(Gender.FEMALE.key, getString(Gender.FEMALE.translatedName))
                ),
                position = 1
            ),
            FilterOption(
                id = "age",
                title = getString(R.string.ranking_filter_title_age),
                type = FilterType.RANGE_SLIDER,
                minimumValue = 7.0,
                maximumValue = 110.0,
                position = 2
            ),
            FilterOption(
                id = "favourites",
                title = getString(R.string.ranking_filter_title_favourite_participants),
                type = FilterType.TOGGLE,
                position = 3
            )
        )

        // Observe loading state
        viewModel.networkState.observe(viewLifecycleOwner) {
            // Only loading state is shown; errors in networkState are not shown on this screen.
            binding.progressBar.isVisible = it.isLoading
        }

        // Observe filter options
        viewModel.sortedOptions.observe(viewLifecycleOwner) {
            // The list comes from sortedOptions, not sportFilterInput directly, so it is only
            // shown once the sport lookup has emitted too.
            adapter.submitList(it)
        }
    }

    /** Clears every filter selection; the OK of the reset dialog calls it (DialogActionCallback kind 6). */
    fun resetSelections() {
        // Reset filter selections
        adapter.currentList.forEach {
            // Range sliders keep their state in selectedRange, every other type in
            // selectedOption; clearing only one field would leave the other kind selected.
            when (it.type) {
                FilterType.RANGE_SLIDER -> it.selectedRange = null
                else -> it.selectedOption = null
            }
        }

        // Items are mutated in place, so submitList would see no change; a full range refresh
        // is needed to redraw the cleared values.
        adapter.notifyItemRangeChanged(0, adapter.currentList.size)
    }
}
