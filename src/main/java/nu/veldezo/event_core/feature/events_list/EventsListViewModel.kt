package nu.veldezo.event_core.feature.events_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.livedata.addAll
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.events.EventAnalyticsHelper as AnalyticsTracker
import livedata.transform
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.event.list.EventFilter
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.data.model.EventFilterPresetsSource
import nu.veldezo.event_core.data.model.filter
import nu.veldezo.shared.data.model.Pagination
import app.repository.EventFilterRepository
import app.repository.EventRepository
import util.apiCall
import util.combineLatest

@HiltViewModel
class EventsListViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val eventFilterRepository: EventFilterRepository,
    val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {
    val presetSelection = MutableLiveData<EventFilterPreset>()
    @JvmField
    var pagination: Pagination? = null

    /** The analytics helper, under the name the Java callbacks read. */
    @JvmField val analyticsHelper: AnalyticsTracker = analyticsTracker

    /** Applies a picked preset (the Java chip callback's name for [applyPreset]). */
    fun selectPreset(preset: EventFilterPreset) = applyPreset(preset)
    private val eventFilter = eventFilterRepository.observeEventFilter().asLiveData()
    /**
     * Each preset is paired with whether it is the selected one; the filter source is combined
     * only so that filter changes emit again.
     */
    val eventsState = combineLatest(
        presetSelection,
        MutableLiveData(EventFilterPreset.createDefaultFilterList()),
        eventFilter
    ).transform { (selectedPreset, presets, _) ->
        presets.map { app.eventfilter.SelectableEventFilterPreset(it, it == selectedPreset) }
    }
    private val visibleFiltersPrivate = MediatorLiveData<EventFilter>()
    val visibleFilters: LiveData<EventFilter> = visibleFiltersPrivate
    private val refreshingPrivate = MutableLiveData(false)
    /** True while a picked preset's filter is being stored. */
    val refreshing: LiveData<Boolean> = refreshingPrivate

    /**
     * The events of the stored filter, searched again whenever it changes; the first page's
     * pagination is kept for loading the next one. A failed search shows no events.
     */
    val events: LiveData<List<Any>> = eventFilter.switchMap { filter ->
        liveData { apiCall { eventRepository.searchEvents(filter) }.data.let { pagination = it?.pagination; emit(it?.items ?: emptyList()) } }
    }

    init{
        // Copies every repository filter update into visibleFilters.
        visibleFiltersPrivate.addSource(eventFilter) {
            visibleFiltersPrivate.value=it
        }
    }

    /**
     * Starts on the "all" preset, so a selection and filter exist before any view observes them.
     */
    init {
        applyPreset(EventFilterPresetsSource.all)
    }

    /**
     * The selection is set synchronously, while the repository update runs later in
     * viewModelScope.
     */
    fun applyPreset(preset: EventFilterPreset) {
        presetSelection.value=preset
        val filter= preset.filter
        viewModelScope.launch {
            refreshingPrivate.value = true
            eventFilterRepository.save(filter)
            refreshingPrivate.value = false
        }
    }

    /**
     * Loads the page of events at [url], the next link of the current pagination, and appends its
     * events to the shown ones (the switched [events] is a MediatorLiveData); its pagination then
     * points at the page after it. A failed load changes nothing, so the same link can be tried again.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadNextPage(url: String) {
        val page = eventRepository.loadPagedEvents(url).data ?: return
        pagination = page.pagination
        (events as MutableLiveData<List<Any>>).addAll(page.items)
    }

    /** Stores [filter] as the repository's event filter; refreshing is set while it is written. */
    suspend fun saveFilter(filter: EventFilter?) {
        refreshingPrivate.value = true
        eventFilterRepository.save(filter)
        refreshingPrivate.value = false
    }
}
