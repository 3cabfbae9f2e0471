package nu.veldezo.event_core.feature.events_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination

import app.repository.EventRepository
@HiltViewModel
class SearchEventsViewModel @Inject constructor(
    val eventRepository: EventRepository,
) : BaseViewModel() {
    @JvmField
    val queryLiveData = MutableLiveData<String?>()

    private val resultsLiveData: MediatorLiveData<List<Any>?> = MediatorLiveData<List<Any>?>().apply {
        // Each query change replaces the whole result list with the first fetched page and stores
        // its pagination.
        var fetchJob: Job? = null
        addSource(queryLiveData) {
            fetchJob?.cancel()
            pagination = null
            fetchJob = viewModelScope.launch {
                loadingPrivate.value = true
                eventRepository.fetchFilteredEvents(it).handle(
                    loadingState = { loading -> loadingPrivate.value = loading },
                    success = { result ->
                        pagination = result.pagination
                        value = result.items
                    },
                    error = ::onError,
                )
            }
        }
    }
    val results = resultsLiveData

    /** The shown results, for the Java callbacks that replace one event in place. */
    @JvmField val events: MediatorLiveData<List<Any>?> = resultsLiveData

    /** The search text, under the name the Java text callback writes. */
    @JvmField val searchQuery: MutableLiveData<String?> = queryLiveData

    private val loadingPrivate = MutableLiveData(false)
    /** True while a search request is running. */
    val loading: LiveData<Boolean> = loadingPrivate

    @JvmField var pagination: Pagination? = null

    /** The results a running load collects; prepare starts it from the current results. */
    var pagedEvents: MutableList<Any>? = null

    /** Starts a load from the results shown now. */
    fun prepare() {
        pagedEvents = resultsLiveData.value?.toMutableList() ?: ArrayList()
    }

    /** Adds a loaded page (a PagedCollection) to the collected results and keeps its pagination. */
    fun appendPage(collection: Any) {
        val page = collection as PagedCollection<*>
        pagination = page.pagination
        val collected = pagedEvents ?: ArrayList<Any>().also { pagedEvents = it }
        collected.addAll(page.items.filterNotNull())
    }

    /** Shows the collected results. */
    fun notifyResults() {
        resultsLiveData.value = pagedEvents?.toList()
    }

    private val errorsPrivate = MutableLiveData<NetworkError?>()
    /** The error of the last failed search, for the screen to show. */
    val errors: LiveData<NetworkError?> = errorsPrivate

    private fun onError(error: NetworkError?) {
        errorsPrivate.value = error
    }

    var searchJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    init {
        searchJob = viewModelScope.launch {
            queryLiveData.asFlow()
                .debounce(1000)
                .flatMapLatest { query ->
                    pagination?.nextPage()?.let { eventRepository.getFilteredEvents(query, it) } ?: emptyFlow()
                }
                .collect { collection ->
                    appendResults(collection)
                }
        }
    }

    /**
     * Appends the page to the current results instead of replacing them, and keeps its pagination
     * for the next page request.
     */
    private fun appendResults(collection: PagedCollection<Any>) {
        pagination = collection.pagination
        // Copies the list so that observers receive a new instance.
        val list = resultsLiveData.value?.toMutableList() ?: ArrayList()
        list.addAll(collection.items)
        resultsLiveData.value = list
    }
}
