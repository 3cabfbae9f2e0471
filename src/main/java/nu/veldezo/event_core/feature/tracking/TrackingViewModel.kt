package nu.veldezo.event_core.feature.tracking

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.camera.CameraController
import app.config.currentRaceId
import app.livedata.pairLatest
import app.livedata.tripleLatest
import app.map.marker.MarkerAnimator
import app.preferences.AppPreferences
import app.repository.LivePassingRepository
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.repository.RaceRepository
import app.tracking2.SenderWrapper
import app.repository.observeLivePassings
import app.repository.pollLivePassings
import app.repository.getPois
import util.apiCall
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.LiveData
import util.debounce
import extensions.edit
import app.util.toState
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.network.Status
import nu.veldezo.shared.data.model.NetworkError
import android.os.Bundle
import androidx.core.os.BundleCompat
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.PolylineOptions
import android.location.Location
import app.map.marker.MarkerAnimationData
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.LivePassing
import java.util.Date

/**
 * Holds tracking map state for one race. Race and participant come from navigation arguments, and
 * either may be absent.
 */
class TrackingViewModel(handle: SavedStateHandle,
                        profileRepository: ProfileRepository,
                        participantsRepository: ParticipantRepository,
                        raceRepository: RaceRepository,
                        livePassingRepository: LivePassingRepository,
                        markerManager: MarkerAnimator,
                        @JvmField val eventRepository: SenderWrapper
) : BaseViewModel() {
    var refreshJob: Job? = null

    /** The job collecting the camera updates; ClockTickLoop cancels it once the screen has been open for 15 seconds. */
    var collectJob: Job? = null

    /** The live passing polling job (see ModelLoadCoroutine); started once, on first demand. */
    @JvmField
    var loadJob: Job? = null
    val profileRepository = profileRepository
    @JvmField
    val participantsRepository = participantsRepository
    @JvmField
    val raceRepository = raceRepository
    @JvmField
    val livePassingRepository = livePassingRepository
    @JvmField val markerManager = markerManager

    // A missing argument defaults to -1, which stands for "none"
    val participantId: Long? = (if (handle.contains("participantId")) {
        handle.get<Long>("participantId")
            ?: throw IllegalArgumentException("Argument \"participantId\" of type long does not support null values")
    } else -1L).let { if (it == -1L) null else it }
    /**
     * Same rule as participantId: a missing key or -1 both give null.
     */
    val raceId: Long? = (if (handle.contains("raceId")) {
        handle.get<Long>("raceId")
            ?: throw IllegalArgumentException("Argument \"raceId\" of type long does not support null values")
    } else -1L).let { if (it == -1L) null else it }
    val creationTime = Date().time
    val introShown = MutableLiveData(false)
    val introShownState = introShown.toState()
    val cameraController = CameraController(1)
    val cameraUpdater: CameraController = cameraController
    val selectedParticipantId = MutableLiveData<Long?>()
    @JvmField val selectedParticipant = selectedParticipantId.distinctUntilChanged()
    val selectedParticipantState = MediatorLiveData<Long?>().apply {
        addSource(selectedParticipantId) { value = it }
    }
    val selectedRaceId = MutableLiveData<Long>()
    @JvmField
    val selectedRace = selectedRaceId.switchMap { raceRepository.observeRace(it).asLiveData() }.distinctUntilChanged()
    val hasSelectedRace = selectedRace.map { it != null }
    @JvmField
    val visibleItems = ArrayList<Any>()
    val selectedPoi = MutableLiveData<Poi?>()
    @JvmField
    val isEnabled = MutableLiveData(true)
    /**
     * True only while enabled, no POI is open, and either the participants have not arrived or the
     * race is still unknown. A race that observes as null keeps the spinner showing.
     */
    val isLoadingVisible = tripleLatest(
        isEnabled,
        pairLatest(
            selectedRaceId.switchMap { participantsRepository.observeParticipants(it) },
            selectedRace.map { it != null }
        ).map { (participants, hasRace) -> participants != null && hasRace == true },
        selectedPoi
    ).map { (enabled, loaded, poi) -> enabled == true && loaded != true && poi == null }
        .distinctUntilChanged()

    val selectedRaceLive = selectedRaceId.distinctUntilChanged()
        .switchMap { livePassingRepository.observeLivePassings(it) }
        .distinctUntilChanged()
    /**
     * Empties the list on null passings and emits at most once per 1000 ms, so rapid live updates
     * do not redraw the map on each change.
     */
    val debouncedRace = selectedRaceLive.map { it.orEmpty() }.debounce(viewModelScope, 1000L)

    val raceList = raceRepository.observeRaces().distinctUntilChanged()

    @JvmField
    val markerCache = mutableMapOf<Long, MarkerOptions>()

    /** The POI markers on the map; rebuilt whenever the shown POIs change. */
    @JvmField
    val poiMarkers = ArrayList<Marker>()
    private var updateJob: Job? = null

    /**
     * The race is paired in only so that a race change re-emits. Just the locations are passed on,
     * debounced by 300 ms.
     */
    val debouncedParticipants = pairLatest(
        selectedRace,
        selectedRaceId.switchMap { participantsRepository.observeLocations(it) }
    ).map { it.second.orEmpty() }
        .debounce(viewModelScope, 300L)
        .asFlow()

    val hasProfileAndRace = pairLatest(profileRepository.profile, selectedRace)
        .map { (profile, race) -> profile != null && race != null }
    val hasSelectedParticipant = selectedParticipantState.map { it != null }

    /** The profile's own participant and race when GPS tracking is offered for them (see TrackingViewModelMapper kind 0). */
    val gpsTrackingData = pairLatest(profileRepository.profile, selectedRace)
        .map { app.tracking2.TrackingViewModelMapper(this, 0).invoke(it) as app.tracking2.GpsTrackingData? }

    /**
     * Polling starts only when a profile is already loaded, is not tracking itself and has
     * tracking enabled. A profile that loads later does not start it.
     */
    init {
        profileRepository.profile.value
            ?.takeIf { !it.isTracking }
            ?.eventSettings
            ?.takeIf { !it.trackingDisabled }
            ?.also {
                // Any earlier poll job is cancelled first, so only one poll job is kept.
                updateJob?.cancel()
                updateJob = null
            }
            ?.also { updateJob = viewModelScope.launch { livePassingRepository.pollLivePassings() } }
        // The ids of the races for which the intro was already shown are stored as a ";"-separated list
        AppPreferences.defaultPreferences
            .let { prefs ->
                prefs.getString("tracking_intro_shown", null)
                    .let { shown ->
                        if (shown.isNullOrEmpty()) emptyList()
                        else shown.split(";").map { it.toLongOrNull() ?: -1L }
                    }
                    .toMutableList()
                    .let { shownIds ->
                        if (currentRaceId() !in shownIds) {
                            // The current race is recorded before the intro is flagged, so the
                            // intro shows once per race. Unparseable stored ids read as -1 and
                            // never match a real race.
                            shownIds.add(currentRaceId())
                            prefs.edit(false) { putString("tracking_intro_shown", shownIds.joinToString(";")) }
                            introShown.value = true
                        }
                    }
            }

        // Selection runs last, after the intro state is set up.
        raceId?.also { selectRace(raceId = it) }
        participantId?.also { selectParticipant(participantId = it) }
    }

    fun selectPoi(poi: Poi?) {
        poi.also(selectedPoi::setValue)
    }


    fun selectRace(raceId: Long) {
        // Negative ids, including -1 for none, are ignored, so the stored preference and the
        // LiveData keep the previous race.
        if(raceId > -1) {
            raceId
                .also { AppPreferences.selectedRaceId = it }
                .also(selectedRaceId::setValue)
            // The race's points of interest load once it is selected.
            viewModelScope.launch { loadPointsOfInterest() }
        }
    }

    /**
     * A null or -1 id clears the selection. Marker z-order is updated before the LiveData, so the
     * map is already correct when observers react.
     */
    fun selectParticipant(participantId: Long?) {
        participantId
            .takeUnless { it == -1L }
            .also {
                // Reset the previously selected marker and bring the new one to the front
                markerManager
                    .selectedId
                    ?.also { id -> markerManager.markers[id]?.setZIndex(700f) }
                    ?.also { id -> markerManager.accuracyCircles[id]?.isVisible = false }
                // Float.MAX_VALUE draws the selected marker above all the others. The previously
                // selected marker drops back to 700.
                it?.also { id -> markerManager.markers[id]?.setZIndex(Float.MAX_VALUE) }
                it?.also { id -> markerManager.accuracyCircles[id]?.isVisible = true }

                markerManager.selectedId = it
            }
        // Passing -1 while nothing is selected still compares unequal, but the value set stays
        // null.
        if (participantId != selectedParticipant.value) {
            selectedParticipantId.value = participantId.takeUnless { it == -1L }
        }
    }


    /** The analytics wrapper under the name the map screen uses. */
    val analytics: SenderWrapper
        get() = eventRepository

    /** The followed participants of the selected race, shown in the participant pager. */
    val participantsList = selectedRaceId.switchMap { participantsRepository.observeParticipants(it) }

    /**
     * The selected race's name with the location of the selected event, for the header; null
     * while no race is known.
     */
    val selectedRaceDetails = pairLatest(selectedRace, branding.EventBranding.selectedEvent).map { (race, event) ->
        race?.let {
            TrackingRaceHeader(
                it.name,
                listOfNotNull(event?.city, event?.country?.countryName).joinToString(", ")
            )
        }
    }

    /** Which parts of the map screen show, from the POI, participant and race selections. */
    val screenState = tripleLatest(selectedPoi, selectedParticipantState, participantsList).map { (poi, participantId, participants) ->
        TrackingScreenState(
            showBottomSheet = poi != null,
            showFab = participantId != null,
            showPager = poi == null && !participants.isNullOrEmpty(),
            showActionButton = poi == null && participants.isNullOrEmpty(),
            showBottomNavigationBar = poi == null,
        )
    }

    /** The bottom padding the map keeps free for the participant card; 0 shows the whole map. */
    val participantMapPadding = MutableLiveData(0)

    /** The animation the user asked the map camera to show; null before any. */
    val mapAnimation = MutableLiveData<MapAnimation?>()

    /** The main button invites to follow participants while none of the race is followed. */
    fun mainActionButtonClicked() {
        events.NavigationEvents.directions.value =
            androidx.navigation.ActionOnlyNavDirections(com.mylaps.eventapp.ljubljanamarathon.R.id.action_tracking_map_to_favoritesFragment)
    }

    /** Opens the list of races, with the selected one marked; its pick comes back to [onRaceSelected]. */
    fun showRaceList() {
        events.NavigationEvents.directions.value = app.tracking2.ActionTrackingMapToRaceList(selectedRaceId.value ?: -1L)
    }

    /** Sets the map padding kept for the participant card; 0 closes the card to show the whole map. */
    fun setParticipantMapPadding(padding: Int) {
        participantMapPadding.value = padding
        if (padding == 0) selectParticipant(null)
    }

    /** The results tab opens the rankings. */
    fun onResultsTabSelected() {
        events.NavigationEvents.directions.value =
            androidx.navigation.ActionOnlyNavDirections(com.mylaps.eventapp.ljubljanamarathon.R.id.action_global_ranking_list)
    }

    /** The my-races tab opens the followed participants. */
    fun onMyRacesTabSelected() {
        events.NavigationEvents.directions.value =
            androidx.navigation.ActionOnlyNavDirections(com.mylaps.eventapp.ljubljanamarathon.R.id.action_tracking_map_to_favoritesFragment)
    }

    /** The all-races tab opens the list of races. */
    fun onAllRacesTabSelected() {
        showRaceList()
    }

    /** The menu button opens the settings. */
    fun onSettingsClicked() {
        events.NavigationEvents.directions.value =
            androidx.navigation.ActionOnlyNavDirections(com.mylaps.eventapp.ljubljanamarathon.R.id.settingsFragment)
    }

    /** Moves the camera to the user's own position and lets it follow the live positions again. */
    fun onAnimateMyLocationClicked() = animateMap(MapAnimation.MY_LOCATION)

    /** Shows the performance of the selected participant on the map. */
    fun onAnimatePerformanceClicked() = animateMap(MapAnimation.PERFORMANCE)

    /** Replays the recorded route of the selected participant on the map. */
    fun onAnimateRecordingClicked() = animateMap(MapAnimation.RECORDING)

    private fun animateMap(animation: MapAnimation) {
        cameraController.value = false
        mapAnimation.value = animation
    }

    /**
     * Reloads the profile, whose event settings say whether live passings may be polled, and
     * starts the polling when they allow it and it is not running yet.
     */
    suspend fun loadTrackingSettings() {
        val result = profileRepository.syncProfile()
        if (result.status == Status.ERROR) {
            networkError.postValue(result.error)
            return
        }
        val settings = result.data?.eventSettings ?: return
        if (!settings.trackingDisabled && updateJob?.isActive != true) {
            updateJob = viewModelScope.launch { livePassingRepository.pollLivePassings() }
        }
    }

    /** Set whenever a load from the server fails. */
    val networkError = MutableLiveData<NetworkError?>()

    /** The participant markers on the map, by participant id (kept by the marker manager). */
    val participantMarkers: MutableMap<Long, Marker>
        get() = markerManager.markers

    /** The job refreshing the map; one is created on first use. */
    val refreshTicker: Job
        get() = refreshJob ?: Job().also { refreshJob = it }

    fun onParticipantClicked(participant: Participant) {
        selectParticipant(participant.id)
    }

    /** Paging through the participant cards selects the participant on the shown card. */
    fun onPageSelected(position: Int) {
        participantsList.value?.getOrNull(position)?.also { selectParticipant(it.id) }
    }

    /** A dismissed sheet closes the open POI; a collapsed one keeps it. */
    fun sheetClosed(collapsed: Boolean = false) {
        if (!collapsed) selectPoi(null)
    }

    /** The race list answers with the picked race id under "key_selected_race". */
    fun onRaceSelected(bundle: Bundle) {
        selectRace(bundle.getLong("key_selected_race", -1L))
    }

    /** The POI sheet answers with the picked POI under "key_selected_poi". */
    fun onPoiSelected(bundle: Bundle) {
        selectPoi(BundleCompat.getParcelable(bundle, "key_selected_poi", Poi::class.java))
    }

    /** Clicking a participant marker selects that participant; other markers are left to the map. */
    fun onMarkerClicked(marker: Marker): Boolean =
        markerManager.markers.entries.firstOrNull { it.value == marker }
            ?.also { selectParticipant(it.key) } != null

    /** Reloads race [raceId] from the server; a failure is reported through [networkError]. */
    suspend fun loadRace(raceId: Long) {
        val result = raceRepository.refreshRace(raceId)
        if (result.status == Status.ERROR) networkError.postValue(result.error)
    }

    /** Reloads the selected race from the server; a failure is reported through [networkError]. */
    suspend fun loadSelectedRace() {
        val raceId = selectedRaceId.value ?: return
        val result = raceRepository.refreshRace(raceId)
        if (result.status == Status.ERROR) networkError.postValue(result.error)
    }

    /** Reloads the followed participants from the server; a failure is reported through [networkError]. */
    suspend fun loadParticipants() {
        val result = participantsRepository.fetchParticipants()
        if (result.status == Status.ERROR) networkError.postValue(result.error)
    }

    /** The points of interest of the selected race, as last loaded. */
    val pointsOfInterest = MutableLiveData<List<Poi>>()

    /** The POI button's state, the points of interest and the picked one, as the map draws them (ShareResultMapper kind 19). */
    val poiData = tripleLatest(isEnabled, pointsOfInterest, selectedPoi).map(shareresult.ShareResultMapper(19))

    /** Loads the points of interest of the selected race; a failure is reported through [networkError]. */
    suspend fun loadPointsOfInterest() {
        val raceId = selectedRaceId.value ?: return
        val result = apiCall { raceRepository.getPois(raceId) }
        if (result.status == Status.ERROR) networkError.postValue(result.error)
        else pointsOfInterest.postValue(result.data.orEmpty())
    }

    /** Stops the polling of live passings while it runs, and starts it again otherwise. */
    fun pollingSwitchToggled() {
        if (updateJob?.isActive == true) {
            updateJob?.cancel()
            updateJob = null
        } else {
            updateJob = viewModelScope.launch { livePassingRepository.pollLivePassings() }
        }
    }

    /** The participants shown as cards on the map screen: the followed ones of the selected race. */
    val visibleParticipants: LiveData<List<Participant>>
        get() = participantsList

    /** The selected participant's one-line summary for the tracking info line. */
    val selectedParticipantSummary: LiveData<TrackingParticipantSummary> =
        pairLatest(selectedParticipantState, participantsList).map { (id, participants) ->
            TrackingParticipantSummary(participants?.firstOrNull { it.id == id })
        }

    /** The map animations the user asks for, as a flow the map screen collects. */
    val eventFlow: Flow<MapAnimation>
        get() = mapAnimation.asFlow().filterNotNull()

    /**
     * Puts the participants of the live passings on the map: each one's marker (made once from its
     * options in [markerCache], with an accuracy line shown while it is selected) is sent along the
     * course from its passing's loop, starting where the passing's speed has taken it since; a
     * passing at a loop where the participant should wait, or without speed, keeps it there.
     */
    fun showLivePassings(map: GoogleMap?, passings: List<LivePassing>) {
        val race = selectedRace.value ?: return
        val route = race.points
        if (map == null || route.size < 2 || race.timelines.isEmpty()) return
        markerManager.map = map
        markerManager.loops.run { clear(); addAll(route) }
        markerManager.recentLoops.run { clear(); addAll(race.timelines) }
        for (passing in passings) {
            val id = passing.participant.id
            val loop = (passing.timingLoop.pathIndex ?: 0).coerceIn(0, route.size - 2)
            val options = markerCache.getOrPut(id) { MarkerOptions().title(passing.participant.fullName()).zIndex(700f) }
            val marker = markerManager.markers[id] ?: map.addMarker(options.position(route[loop]))?.also { markerManager.markers[id] = it } ?: continue
            marker.tag = passing.participant
            marker.position = route[loop]
            val accuracyLine = markerManager.accuracyCircles.getOrPut(id) { map.addPolyline(PolylineOptions().visible(false)) }
            // Past the course's end it stays at the end of the last segment.
            val onRoute = app.context.AppContextHolder.locateOnRoute(maxOf(0L, System.currentTimeMillis() - passing.passingTime.toInstant().toEpochMilli()) / 1000.0 * passing.speed, listOf(loop), route)
            val index = minOf(onRoute.index, route.size - 2)
            val length = FloatArray(1).also { Location.distanceBetween(route[index].latitude, route[index].longitude, route[index + 1].latitude, route[index + 1].longitude, it) }[0].toDouble()
            val data = MarkerAnimationData(marker, accuracyLine, passing, index, index + 1, if (onRoute.index > index) 1f else onRoute.fraction,
                MarkerAnimator.findNextLoop(markerManager.recentLoops, passing), route[index], route[index + 1], System.currentTimeMillis(),
                length / passing.speed * 1000, passing.timingLoop.should_wait || passing.speed <= 0)
            viewModelScope.launch(block = app.tracking2.TrackingSendCoroutine(this, data, null) as suspend CoroutineScope.() -> Unit)
        }
        // The selected participant's new marker is put on top with its accuracy line, as after a redraw.
        selectParticipant(selectedParticipant.value)
    }

    /** A click on the map outside the markers closes the open POI and the participant card. */
    fun mapClicked() {
        selectPoi(null)
        selectParticipant(null)
    }
}

/** The header of the map screen: the race name and where the event takes place. */
data class TrackingRaceHeader(val name: String, val location: String)

/** Which parts of the map screen are shown. */
data class TrackingScreenState(
    val showBottomSheet: Boolean,
    val showFab: Boolean,
    val showPager: Boolean,
    val showActionButton: Boolean,
    val showBottomNavigationBar: Boolean,
)

/** The tracking info line of the selected participant; empty while none is selected. */
data class TrackingParticipantSummary(val participant: Participant?) {
    /** Name, position and race time, e.g. "John Doe · 12 · 1:02:03". */
    val formattedSummary: String
        get() = participant?.let { listOf(it.fullName(), it.getPositionText(), it.getFormattedDuration()).filter { part -> part.isNotEmpty() }.joinToString(" · ") } ?: ""
}

/** What the map camera was asked to show. */
enum class MapAnimation { MY_LOCATION, PERFORMANCE, RECORDING }
