/*
 * Builds the events map screen: it wires the back and filter buttons, the search field and the
 * preset and event lists. It also starts coroutines that wait for the map and follow the filter.
 * The view model supplies the presets, the stored filter and the events, and the fragment pushes
 * them into the two adapters and the map. setupMap fills the map field and launches the location
 * request; until then updateMapPadding does nothing. onDestroyView clears the map and the selected
 * marker so nothing from the old view is kept.
 */
package nu.veldezo.event_core.feature.events_filter_map

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.EventDetailBottomSheetDirections
import app.eventfilter.EventFilterPresetAdapter
import app.eventfilter.EventsFilterMapCallback
import app.eventfilter.EventsFilterMapCallbacks
import app.eventfilter.EventsFilterMapClickListener
import app.eventfilter.LayoutChangeListener
import app.eventfilter.SelectableEventFilterPreset
import app.eventfilter.observeFilterMap
import app.eventfilter.scrollToPosition
import app.sports.ui.EventsAdapter
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.ktx.awaitMap
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import navigation.lazyNavController
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.databinding.FragmentEventsFilterMapBinding
import viewbinding.viewBinding

/**
 * Events on a map with a list sheet below it: a search field, the preset chips and the events of
 * the stored filter. Tapping a marker or a list row opens the event.
 */
@AndroidEntryPoint
class EventsFilterMapFragment : Hilt_EventsFilterMapFragment() {

    /**
     * The block runs when the binding is released with the view. The adapters are fields that
     * outlive the view, so they are detached here and hold no reference to the destroyed lists.
     */
    val binding by viewBinding(FragmentEventsFilterMapBinding::bind) {
        it.eventList.recyclerView.adapter = null
        it.eventList.secondRecyclerView.adapter = null
    }
    val viewModel: EventsFilterMapViewModel by viewModels()
    @JvmField
    val navigator: Lazy<NavController> = lazyNavController()

    /**
     * Set once the map has loaded; null while it is loading or after the view is gone.
     */
    @JvmField
    var map: GoogleMap? = null

    /**
     * The highlighted marker and its event, redrawn unselected when another marker is tapped.
     */
    @JvmField
    var selectedMarker: Pair<Marker, Event>? = null

    // The adapter hands over the tapped chip's preset.
    private val presetAdapter = EventFilterPresetAdapter { viewModel.applyPreset(it) }
    /**
     * Favourite taps go to the view model, which toggles and reloads. Row taps open the event
     * detail with the event's id. No show-all action is offered.
     */
    private val eventsAdapter = EventsAdapter(
        onFavoriteClick = { viewModel.toggleFavourite(it) },
        onEventClick = { navigator.value.navigate(EventDetailBottomSheetDirections(it.id)) },
        onShowAllClick = null,
    )

    /**
     * Marker taps and the answer to the location request; with a location grant the map shows
     * the user's position.
     */
    private val callbacks = EventsFilterMapCallbacks(this)
    /**
     * Registered as a field initialiser, because the Activity Result API requires registration
     * before the fragment is started. The map of granted permissions goes to callbacks.
     */
    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        callbacks.onActivityResult(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener(EventsFilterMapClickListener(this, 0))
        binding.filterButton.setOnClickListener(EventsFilterMapClickListener(this, 1))

        // The Editable may be null, so the query handed to the view model handler can be null as
        // well as text.
        val onQuery = EventsFilterMapCallback(viewModel, 0)
        binding.searchField.doAfterTextChanged { onQuery.invoke(it?.toString()) }
        // The focus request from the arguments is handled from a layout listener on the field, so
        // nothing is attached when it is false.
        if (viewModel.requestSearchFocus.value == true) {
            binding.searchField.addOnLayoutChangeListener(LayoutChangeListener(this, 1))
        }
        // The map stays hidden until its padding leaves room for the list sheet.
        binding.root.addOnLayoutChangeListener(LayoutChangeListener(this, 0))

        binding.eventList.recyclerView.adapter = presetAdapter
        binding.eventList.secondRecyclerView.adapter = eventsAdapter

        val onFilter = EventsFilterMapCallback(viewModel, 1)
        // Each change of the stored filter is passed to the view model handler.
        viewModel.filterPresets.observe(viewLifecycleOwner) { onFilter.invoke(it) }
        viewModel.presets.observe(viewLifecycleOwner) { presetAdapter.submitList(it) }
        // events is a StateFlow, so it is turned into LiveData to be observed with the view
        // lifecycle like the other streams.
        viewModel.events.asLiveData().observe(viewLifecycleOwner) { eventsAdapter.submitList(it) }

        // Both coroutines run in the view's lifecycle scope, so they are cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { observeFilterMap(this@EventsFilterMapFragment) }
        viewLifecycleOwner.lifecycleScope.launch { scrollToPosition(this@EventsFilterMapFragment) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map belongs to the destroyed view; clearing it makes updateMapPadding a no-op until
        // setupMap runs again.
        map = null
        selectedMarker = null
    }

    /**
     * Draws the marker for the event, in front and in the accent hue when selected.
     */
    fun addEventMarker(marker: Marker, event: Event, selected: Boolean) {
        // The event is stored as the marker's tag so a later tap on the marker can find its event.
        marker.tag = event
        // Selected markers get zIndex 1 so they draw over unselected ones at 0.
        marker.zIndex = if (selected) 1f else 0f
        marker.setIcon(
            BitmapDescriptorFactory.defaultMarker(
                if (selected) BitmapDescriptorFactory.HUE_AZURE else BitmapDescriptorFactory.HUE_RED
            )
        )
        // An unselected call leaves selectedMarker as it was; only a selected marker replaces it.
        if (selected) {
            selectedMarker = marker to event
        }
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            EventsFilterMapFragment::binding,
            EventsFilterMapFragment::viewModel,
        )

        /**
         * Keeps the map's controls and centre above the list sheet, whose top edge is at sheetTop
         * in a layout of the given height.
         */
        @JvmStatic
        fun updateMapPadding(fragment: EventsFilterMapFragment, height: Int, sheetTop: Float) {
            // Example: height 2000 and sheetTop 1400f give a bottom padding of 600. A sheet top
            // below the layout's bottom would give a negative value, which is clamped to 0.
            val bottom = (height - sheetTop).toInt().coerceAtLeast(0)
            fragment.map?.setPadding(0, 0, 0, bottom)
        }

        /**
         * Waits for the map, routes marker taps to the fragment and asks for the location grant.
         */
        @JvmStatic
        suspend fun setupMap(fragment: EventsFilterMapFragment) {
            // Suspends until the map fragment delivers its GoogleMap.
            val googleMap = fragment.binding.map.getFragment<SupportMapFragment>().awaitMap()
            googleMap.uiSettings.isMapToolbarEnabled = false
            // Returning true consumes the tap, so the map skips its default reaction of moving the
            // camera and opening the info window.
            googleMap.setOnMarkerClickListener { marker ->
                fragment.callbacks.onMarkerClick(marker)
                true
            }
            // Stored only after the toolbar setting and the marker listener are in place, so code
            // reading map sees a configured map.
            fragment.map = googleMap
            // Fine and coarse location are requested together; the answer arrives in
            // locationPermission's callback.
            fragment.locationPermission.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        }
    }
}
