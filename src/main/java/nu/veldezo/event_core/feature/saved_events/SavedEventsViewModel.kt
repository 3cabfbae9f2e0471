package nu.veldezo.event_core.feature.saved_events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.Pagination
import app.repository.EventRepository
import app.repository.pagedListSync
class SavedEventsViewModel(
    private val eventRepository: EventRepository
) : BaseViewModel() {

    /**
     * Paging state used by loadNext and refresh.
     */
    @JvmField
    var pagination: Pagination? = null

    /** How many events the user has saved, as the list's header shows it. */
    @JvmField
    val savedCount = MutableLiveData<Int>()

    private val favouriteEventsInput: MutableLiveData<List<Event>> = MutableLiveData()
    val favouriteEventsLiveData: LiveData<List<Event>> = favouriteEventsInput

    /**
     * Cached favourite rows are passed on without nulls, so the adapter never gets null events.
     */
    val favouriteEventsResult = MediatorLiveData<List<Event>>().apply {
        addSource(eventRepository.favouriteEventsCacheDao.getFavouriteEvents()) {
            value = it?.events.orEmpty().filterIsInstance<Event>()
        }
    }

    private val networkStateInput = MutableLiveData<SavedEventsLoadState>()
    val networkState: LiveData<SavedEventsLoadState> = networkStateInput

    /** Starts over from the first page. */
    fun refresh() {
        pagination = null
        loadNext()
    }

    /**
     * Loads the next page of favourites, or the first while there is no pagination yet, marking the
     * list as loading until they are in; past the last page it reads the cached ones again.
     */
    fun loadNext() {
        viewModelScope.launch {
            pagination?.links?.next?.let { return@launch loadPage(it) }
            networkStateInput.value = SavedEventsLoadState.LOADING
            if (pagination == null) runCatching { eventRepository.pagedListSync() }.onSuccess { pagination = it.pagination }
            refreshFavouriteEvents()
            networkStateInput.value = SavedEventsLoadState.LOADED
        }
    }

    /**
     * Fetches the favourites page at [url] and adds its events to the cached ones, keeping the
     * page's pagination for the next call; a failed fetch leaves pagination and cache as they were.
     */
    suspend fun loadPage(url: String) {
        networkStateInput.value = SavedEventsLoadState.LOADING
        val page = runCatching { eventRepository.eventsApi.getEventsPage(url) }.getOrNull()
        if (page != null) {
            pagination = page.pagination
            eventRepository.addFavouriteEvents(page.items)
            refreshFavouriteEvents()
        }
        networkStateInput.value = SavedEventsLoadState.LOADED
    }

    /** Reads the cached favourite events into favouriteEventsLiveData. */
    suspend fun refreshFavouriteEvents() {
        favouriteEventsInput.value =
            eventRepository.favouriteEventsCacheDao.get()?.events.orEmpty().filterIsInstance<Event>()
    }

    /** Removes the favourite [event] at the server; the event it answers replaces it in the cache. */
    fun deleteFavourite(event: Event) {
        viewModelScope.launch {
            eventRepository.toggleFavourite(event)
            refreshFavouriteEvents()
        }
    }

    /** Saves [event] as a favourite at the server; the event it answers goes to the cache. */
    fun saveFavourite(event: Event) {
        viewModelScope.launch {
            eventRepository.toggleFavourite(event)
            refreshFavouriteEvents()
        }
    }
}

/** Whether the saved events are still loading. */
enum class SavedEventsLoadState {
    LOADING, LOADED;

    /** True when the empty placeholder should show instead of a list of [itemCount] items. */
    fun addEmptyVisibility(itemCount: Int) = this == LOADING && itemCount == 0
}
