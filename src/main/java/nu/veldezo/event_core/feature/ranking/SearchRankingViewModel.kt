package nu.veldezo.event_core.feature.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.RankingPagedCollection
import app.repository.RaceRepository
import app.repository.RankingRepository

class SearchRankingViewModel(
    val rankingRepository: RankingRepository,
    @JvmField
    val raceRepository: RaceRepository
) : BaseViewModel() {

    @JvmField
    var query: String? = null

    @JvmField
    var raceSlug: String? = null

    var searchJob: Job? = null

    @JvmField
    val queryInput = MutableLiveData<String>()

    val queryState = MutableLiveData<Long?>()

    val queryResults = queryState.switchMap { raceId -> raceRepository.raceDetails(raceId) }

    var lastRaceId: Long = -1L

    /** Set when a search fails, so the screen can stop its refresh indicator. */
    val errorEvent = MutableLiveData<Throwable>()

    /**
     * Each query change starts a new search. That search cancels the one before it.
     */
    @JvmField
    val resultsSource: MediatorLiveData<List<Any>?> = MediatorLiveData<List<Any>?>().apply {
        addSource(queryInput) { query ->
            search(query, hideLoading = false)
        }
    }

    val resultsState: LiveData<List<Any>?> = resultsSource

    /**
     * Adds the items of [collection] to the current search results: in front
     * of them when [descending], after them otherwise.
     */
    fun mergeResults(collection: RankingPagedCollection, descending: Boolean) {
        // Results are only added here; a new search clears the results of the query before it
        // when its first page is merged.
        val currentResults = resultsSource.value?.toMutableList() ?: ArrayList()
        val newResults = ArrayList<Any>()
        val nextResults = collection.items

        if (descending) {
            newResults.addAll(nextResults)
            newResults.addAll(currentResults)
        } else {
            newResults.addAll(currentResults)
            newResults.addAll(nextResults)
        }

        resultsSource.value = newResults
    }

    /** Fired when the results are about to be filled again from their first page. */
    val listReset = events.EventLiveData<Unit>()

    /**
     * Readies a reload from the first page: the page links of the results shown so far no longer
     * apply.
     */
    fun prepare() {
        query = null
        raceSlug = null
    }

    /** Publishes the current results again, so the screen ends its refresh even without new data. */
    fun loadResults() {
        resultsSource.value = resultsSource.value
    }

    companion object {
        /**
         * Adds the items of [collection] after the current results when [append] is set; otherwise
         * they replace the current results.
         */
        @JvmStatic
        fun mergeResults(viewModel: SearchRankingViewModel, collection: RankingPagedCollection, append: Boolean) {
            if (!append) viewModel.resultsSource.value = emptyList()
            viewModel.mergeResults(collection, descending = false)
        }
    }

    /**
     * Cancels the running search and starts a new one for [query].
     */
    fun search(query: String, hideLoading: Boolean) {
        // The running search is cancelled first, so a late response from an old query cannot merge
        // its results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
            val page = rankingRepository.search(lastRaceId, query, hideLoading)
            // The links of the pages before and after it, which the page loaders follow
            // (SearchRankingActionHandler).
            this@SearchRankingViewModel.query = page.pagination?.links?.previous
            raceSlug = page.pagination?.links?.next
            SearchRankingViewModel.mergeResults(this@SearchRankingViewModel, page, append = false)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                errorEvent.value = e
            }
        }
    }
}
