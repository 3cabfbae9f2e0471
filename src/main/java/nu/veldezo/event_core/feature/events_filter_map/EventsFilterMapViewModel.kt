/*
 * Holds the state of the events map screen: the fixed list of default presets with the selected
 * one marked, the stored filter read from the filter store, and the loaded events. Applying a
 * preset marks it and saves its filter. reload and toggleFavourite load the events for the current
 * stored filter, and appendPage is where loaded pages land in the events flow. visibleEvents
 * derives from that same flow the subset the map can place.
 */
package nu.veldezo.event_core.feature.events_filter_map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.event.list.EventFilter
import app.event.list.FilterItemsFactory
import app.eventfilter.SelectableEventFilterPreset
import app.eventfilter.loadFiltered
import app.eventfilter.saveFilter
import app.repository.EventFilterRepository
import app.repository.EventRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.shared.data.model.PagedCollection

/**
 * Events found with the stored filter, shown as a list and as map markers. The navigation
 * arguments pick the preset applied on open and whether the search field takes focus.
 */
@HiltViewModel
class EventsFilterMapViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val eventRepository: EventRepository,
    val filterStore: EventFilterRepository,
) : BaseViewModel() {

    /**
     * Defaults to false when the arguments carry no requestFocus flag.
     */
    val requestSearchFocus = MutableLiveData(savedStateHandle.get<Boolean>("requestFocus") ?: false)

    /**
     * The stored filter; every change reloads the events.
     */
    val filterPresets: LiveData<EventFilter?> = filterStore.observeEventFilter().asLiveData()

    private val presetList: List<EventFilterPreset> = FilterItemsFactory.createDefaultFilterList()
    /**
     * Null when the screen opens without a preset in the arguments; in that case no chip is
     * marked.
     */
    private val selectedPreset = MutableLiveData<EventFilterPreset?>(savedStateHandle.get<EventFilterPreset>("filterPreset"))

    /**
     * Recomputed whenever the selection changes; a preset counts as selected when it equals the
     * current one.
     */
    val presets: LiveData<List<SelectableEventFilterPreset>> = selectedPreset.map { selected ->
        presetList.map { SelectableEventFilterPreset(it, it == selected) }
    }

    /**
     * Position of the selected preset in the preset list, so the list can scroll to it.
     */
    val currentPresetState: LiveData<Int> = selectedPreset.map { presetList.indexOf(it) }

    /**
     * Private mutable source: outside code reads the read-only events view, and within the shown
     * code writes happen only in appendPage.
     */
    private val eventsState = MutableStateFlow<List<Event>>(emptyList())
    val events: StateFlow<List<Event>> = eventsState.asStateFlow()

    /**
     * The events that have a position, which are the ones the map can show.
     */
    val visibleEvents: LiveData<List<Event>> = events
        .map { list -> list.filter { it.getLatLng() != null } }
        .asLiveData()

    /**
     * The pending debounced search; a new query cancels it.
     */
    @JvmField
    var loadJob: Job? = null

    /**
     * Placed after every property so applyPreset finds them initialised, because Kotlin runs
     * initialisers in declaration order.
     */
    init {
        // A preset passed in the arguments replaces the stored filter when the screen opens.
        selectedPreset.value?.let { applyPreset(it) }
    }

    fun applyPreset(preset: EventFilterPreset) {
        // The selection changes at once, but the filter is saved in a coroutine, so filterPresets
        // changes only afterwards.
        selectedPreset.value = preset
        viewModelScope.launch { saveFilter(this@EventsFilterMapViewModel, preset.getFilter()) }
    }

    /**
     * Loads the events of the current filter again, replacing the list.
     */
    fun reload() {
        // Reads the filter's current LiveData value, which is null before the store has emitted
        // anything.
        viewModelScope.launch { loadFiltered(this@EventsFilterMapViewModel, filterPresets.value) }
    }

    /** Sends the switch of the event's favourite state to the server, then reloads the events with it. */
    fun toggleFavourite(event: Event) {
        viewModelScope.launch {
            eventRepository.toggleFavourite(event)
            // The reload starts only after the toggle call returns, so the list it loads reflects
            // the change.
            loadFiltered(this@EventsFilterMapViewModel, filterPresets.value)
        }
    }

    companion object {
        /**
         * Adds a loaded page to the events; replace starts the list over with the page.
         */
        @JvmStatic
        fun appendPage(viewModel: EventsFilterMapViewModel, collection: PagedCollection<Event>, replace: Boolean) {
            // Example: with 20 events loaded, appending a page of 10 with replace false gives 30
            // events; with replace true it gives 10.
            val current = if (replace) emptyList() else viewModel.eventsState.value
            // A new list is assigned each time, so collectors receive it whenever its contents
            // differ from the previous value.
            viewModel.eventsState.value = current + collection.items
        }
    }
}
