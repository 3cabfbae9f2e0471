package nu.veldezo.event_core.feature.saved_events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.Pagination
import app.repository.EventRepository
class SavedEventsViewModel(
    private val eventRepository: EventRepository
) : BaseViewModel() {

    /**
     * Paging state used by loadNext and refresh.
     */
    var pagination: Pagination? = null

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
}
