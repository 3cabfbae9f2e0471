package nu.veldezo.event_core.feature.events_filter_map.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import sportid.observers.BooleanLiveData
import app.event.list.EventFilter
import app.repository.EventFilterRepository
import app.chat2.CallbackObserver
import app.eventfilter2.LiveDataUpdater

@HiltViewModel
class EventFilterViewModel @Inject constructor(
    val eventFilterRepository: EventFilterRepository
): BaseViewModel() {

    /**
     * filterFlow only ever gets the value that BooleanLiveData(3) gives it, since this model never
     * writes to it.
     */
    private val filterFlowPrivate = BooleanLiveData(3)
    val filterFlow: BooleanLiveData = filterFlowPrivate
    private val filterLiveDataPrivate = MediatorLiveData<EventFilter?>()
    val filterLiveData: LiveData<EventFilter?> = filterLiveDataPrivate

    /** The filter shown and edited in the sheet; saving stores its current value. */
    val mutableFilterLiveData: MediatorLiveData<EventFilter?>
        get() = filterLiveDataPrivate

    /** The edited filter, under the name the Java callbacks (app.eventfilter2) write it. */
    @JvmField val filter: MediatorLiveData<EventFilter?> = filterLiveDataPrivate

    /** Receives a signal each time the filter has been saved, so the sheet can close. */
    val filterChannel = Channel<Unit>(Channel.CONFLATED)

    /**
     * True until the stored filter has been read for the first time.
     */
    val loading: LiveData<Boolean> = MediatorLiveData(true).apply {
        addSource(filterLiveDataPrivate) { value = false }
    }

    init {
        // Mirrors the repository filter so the sheet sees every update while observed; no stored
        // filter is shown as an empty one (LiveDataUpdater kind 0).
        filterLiveDataPrivate.addSource(eventFilterRepository.observeEventFilter().asLiveData(), CallbackObserver(LiveDataUpdater(filterLiveDataPrivate, 0)))
    }
}
