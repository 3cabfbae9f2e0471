package nu.veldezo.event_core.feature.ranking.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import base.BaseViewModel
import app.dispatch.FilterItemData
import app.dispatch.SenderHolder
import livedata.combine
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.Sport
import app.repository.RankingRepository

/**
 * Holds the fixed filter definitions and the sport type looked up for the given ranking.
 */
class RankingFilterViewModel(
    val repository: RankingRepository,
    val analytics: SenderHolder
) : BaseViewModel() {

    val sportFilterInput: MutableLiveData<List<FilterOption>> = MutableLiveData()
    val sportFilterLiveData: MutableLiveData<Long?> = MutableLiveData()

    /**
     * A null ranking id gives no source, so no sport type is ever emitted for it.
     */
    private val filteredOptions = sportFilterLiveData.switchMap { rankingId ->
        rankingId?.let { repository.getSportTypeByRankingId(it) }
    }.let { sportFilter ->
        MediatorLiveData<Sport?>().apply {
            addSource(sportFilter) {
                value = it
            }
        }
    }

    /** The loading state of the screen: loading until the sport of the ranking has been looked up. */
    val networkState: MediatorLiveData<FilterLoadState> = MediatorLiveData(FilterLoadState(true)).apply {
        addSource(filteredOptions) { value = FilterLoadState(false) }
    }

    /**
     * combine needs both sources; the sport value is dropped, so it only gates when the options
     * appear.
     */
    val sortedOptions = sportFilterInput.combine(filteredOptions).map { (options, _) ->
        options.orEmpty()
    }

    /**
     * One row per shown filter with the value chosen for it: the picked option's key, the chosen
     * range as "from,to", or else the value the server preset (null when nothing applies). The
     * screen keeps the choices in the shown options themselves, so the rows are read from them
     * when asked for (by Apply), not when the options were first shown.
     */
    @JvmField
    val filterResults: LiveData<List<FilterItemData>> = object : LiveData<List<FilterItemData>>() {
        override fun getValue(): List<FilterItemData>? = sortedOptions.value?.map { option ->
            val value = option.selectedOption?.key
                ?: option.selectedRange?.joinToString(",")
                ?: option.value
            FilterItemData(option, value)
        }
    }
}

/** Whether the filter screen is still loading what it needs. */
data class FilterLoadState(val isLoading: Boolean)
