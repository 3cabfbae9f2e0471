package nu.veldezo.event_core.feature.plus.compare.replay

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.google.android.gms.measurement.internal.p0_2
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.data.model.TimingLoopType
import app.event.list.ParticipantPassings
import app.replay.MapOverlayCache
import app.replay.ReplayDataCoroutine
import app.replay.loadReplayMarker
import app.replay4.ParticipantId
import app.replay4.ReplayData
import app.repository.LivePassingRepository
import app.repository.ParticipantRepository
import app.repository.RaceRepository
import app.repository.fetchPassings
import app.repository.getReplayPassings
import util.handleResult

@HiltViewModel
class RaceReplayViewModel @Inject constructor(
    val handle: SavedStateHandle,
    val participantsRepository: ParticipantRepository,
    private val livePassingRepository: LivePassingRepository,
    raceRepository: RaceRepository,
    @JvmField val markerCache: MapOverlayCache
) : BaseViewModel() {
    @JvmField val participantId: Long
    val raceId: Long

    init {
        val args = RaceReplayFragmentArgs.fromSavedStateHandle(handle)
        participantId = args.participantId
        raceId = args.raceId
    }

    // Race data
    private val raceFlow = raceRepository.observeRace(raceId).filterNotNull().distinctUntilChanged()
    val raceState = raceFlow.asLiveData()

    // Participant data
    private val selectedParticipantIds = MutableStateFlow(p0_2.M0(participantId))
    /**
     * The followed participants list excludes the main participant, so the main participant
     * appears only once, always first.
     */
    val participantState = combine(
        selectedParticipantIds,
        combine(
            participantsRepository.getParticipant(participantId).filterNotNull().distinctUntilChanged(),
            participantsRepository.getFollowedParticipantsByRace(raceId).filterNotNull()
                .map { participants -> participants.filter { it.id != participantId } }
                .distinctUntilChanged()
        ) { participant, followed -> listOf(participant) + followed }
    ) { selectedIds, participants -> participants to selectedIds }.asLiveData()

    // Race passings
    @OptIn(ExperimentalCoroutinesApi::class)
    private val participantPassingsFlow = selectedParticipantIds.flatMapLatest { ids ->
        livePassingRepository.getReplayPassings(ids)
    }

    private val passingsFlow = participantPassingsFlow
        .map { list -> list.flatMap { it.passings } }
        .distinctUntilChanged()
    /**
     * This is the end time of the replay: the longest duration among all passings of the selected
     * participants, or zero when there are none.
     */
    val passingState = passingsFlow
        .map { passings -> passings.maxOfOrNull { it.duration } ?: Duration.ZERO }
        .asLiveData()

    // Playback data
    val playbackSpeed = MutableStateFlow(64)
    val playbackSpeedState = playbackSpeed.asLiveData()
    private val playbackSeconds = MutableStateFlow(0)
    val playbackTimeState = playbackSeconds.asLiveData()
    private val progressFlow = playbackSeconds.map { Duration.ofSeconds(it.toLong()) }
    val progressState = progressFlow.asLiveData()
    private val elapsedState = MutableStateFlow(Duration.ZERO)

    /** The current playback position (the value behind [setPlaybackTime]). */
    val seekTime: kotlinx.coroutines.flow.StateFlow<Duration> get() = elapsedState

    /** The ids of the participants shown in the replay; writing it changes the selection. */
    val participantFlow: MutableStateFlow<Set<Long>> get() = selectedParticipantIds

    private val passingSeconds = passingsFlow
        .map { list -> list.map { it.duration.seconds }.sorted().ifEmpty { listOf(0L) } }
        .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, listOf(0L))

    /**
     * Whole seconds from the start of each passing of the selected participants, in order; the
     * last one ends the replay. Holds 0 alone while there are none.
     */
    val passings: List<Long> get() = passingSeconds.value

    val replayData = combine(raceFlow, participantPassingsFlow, elapsedState) { race, participantPassings, time ->
        ReplayData(race, participantPassings, time)
    }.asLiveData()
    val replayProgress = combine(participantPassingsFlow, progressFlow, raceFlow,
        ReplayDataCoroutine(0, null) as suspend (List<ParticipantPassings>, Duration, Race) -> Pair<List<ReplayPassing>, Double>
    ).distinctUntilChanged().asLiveData()

    // Misc state
    private val playing = MutableStateFlow(false)
    @JvmField
    val isPlayingState = playing.asLiveData()

    /** Whether playback runs right now (the value behind [isPlayingState]). */
    @JvmField
    val isPlaying: kotlinx.coroutines.flow.StateFlow<Boolean> = playing
    private val selectedParticipantState = MutableStateFlow<Long?>(null)
    val selectedMarker = selectedParticipantState.map { id -> id?.let { ParticipantId(it) } }.asLiveData()
    val selectionVisible = selectedParticipantState.map { it != null }.asLiveData()

    /** The id of the participant picked on the map; emits only while one is picked. */
    val selectedParticipantId = selectedParticipantState.filterNotNull().asLiveData()

    /** Picks the participant with [participantId] on the map; null clears the pick. */
    fun select(participantId: Long?) {
        selectedParticipantState.value = participantId
    }

    private var playbackJob: Job? = null

    init {
        viewModelScope.launch {
            syncParticipants(raceId)
        }

        viewModelScope.launch {
            requestLivePassing(participantId)
        }
    }

    /**
     * Fetches the followed participants of the race and requests the live passings of each of them
     */
    private suspend fun syncParticipants(raceId: Long) {
        // Each followed participant's passings are requested one after another, in the order they
        // are returned.
        val participants = participantsRepository.fetchFollowedParticipantsByRace(raceId)
        participants.forEach { requestLivePassing(it.id) }
    }

    /**
     * Refreshes the live passings of every followed participant of the race
     */
    suspend fun updateParticipantPassings(raceId: Long) {
        syncParticipants(raceId)
    }

    /**
     * Fetches the live passings of the participant
     */
    suspend fun requestLivePassing(participantId: Long) {
        handleResult(livePassingRepository.fetchPassings(participantId))
    }

    /**
     * The distance the participant of [passing] has travelled by the current playback time, with
     * that time (see [getLoopProgress]); the passing list shows it per row.
     */
    suspend fun calculateTraveledDistanceAndTime(passing: ReplayPassing): Pair<Double, Duration> =
        getLoopProgress(passing)

    /**
     * Returns the estimated distance of the participant of the provided [passing] and the current playback time
     */
    suspend fun getLoopProgress(
        passing: ReplayPassing
    ): Pair<Double, Duration> {
        val race = raceFlow.firstOrNull() ?: return (0.0 to Duration.ZERO)
        val totalRaceDistance = race.distance

        // Skip looping and assume we're at the final time & distance
        if (passing.type == TimingLoopType.FINISH) {
            return totalRaceDistance to passing.duration
        }

        val elapsed = progressFlow.first()

        // Calculate how much time has passed since this passing of the participant
        val secondsSincePassing = maxOf(
            0L,
            elapsed.minus(passing.duration).toSeconds()
        )

        // Grab the distance of the passing timing loop, use the distance accumulated so far
        val passingLoopDistance = race.timingLoops.firstOrNull {
            // An unknown loop id falls back to distance 0. For example, a loop at 10 000 m with
            // speedFactor 3.5 and 100 s elapsed gives 10 350, capped at the race distance.
            it.id == passing.loopId
        }?.distanceFromStart ?: 0.0

        // Return the accumulated distance (timing loop distance + estimated travelled distance since timing loop), capped at the race distance, and the current playback time
        return (minOf(
            secondsSincePassing * passing.speedFactor + passingLoopDistance,
            totalRaceDistance
        ) to elapsed)
    }

    fun cancelPlayback() {
        playbackJob?.cancel()
        playbackJob = null
    }

    fun pausePlayback() {
        playing.value = false
        cancelPlayback()
    }

    fun resumePlayback() {
        playing.value = true
        startPlayback()
    }

    fun updateMarkers(
        context: Context,
        replayData: ReplayData,
        selectedParticipantId: Long,
        selectedColor: Int,
        colors: LinkedHashMap<Long, Int>
    ) {
        val participantPassings = replayData.participantPassings

        // Remove markers of participants that are no longer in the replay data
        markerCache.removeMissing(participantPassings.map { ParticipantId(it.participantId) })

        val lastIndex = participantPassings.lastIndex

        participantPassings.forEachIndexed { index, participantPassing ->
            val participantId = participantPassing.participantId

            // The selected participant is drawn above all others
            val selectedMarkerChanged = (participantId == selectedParticipantId)
            // Non-selected markers stack in reverse list order, with the first participant on top.
            // Adding 10 keeps the selected marker above every other.
            val zIndex = if (selectedMarkerChanged) {
                lastIndex + 10
            } else {
                lastIndex - index
            }
            val markerColor = if (selectedMarkerChanged) {
                selectedColor
            } else {
                // Participants without an assigned color are drawn in black.
                colors[participantId] ?: Color.BLACK
            }

            val routePoints = replayData.race?.routePoints() ?: emptyList()
            val selectedTime = replayData.selectedTime
            val isListed = participantPassings.any { it.participantId == participantPassing.participantId }

            // Only participants with passings get a marker
            if (participantPassing.passings.isNotEmpty()) {
                // Any pending marker load for this participant is cancelled first, so an older,
                // slower load cannot overwrite the newer one.
                markerCache.shapes[ParticipantId(participantId)]?.cancel()
                markerCache.shapes.remove(ParticipantId(participantId))
                val job = viewModelScope.launch {
                    markerCache.loadReplayMarker(
                        context,
                        zIndex,
                        routePoints,
                        participantPassing,
                        markerColor,
                        selectedTime,
                        isListed
                    )
                }
                markerCache.shapes[ParticipantId(participantId)] = job
            }
        }
    }

    private suspend fun requestLivePassingFor(participantId: Long) = requestLivePassing(participantId)

    fun setPlaybackTime(time: Duration) {
        elapsedState.value = time
        // Whole seconds are kept separately for the slider, so sub-second parts of the time are
        // dropped there.
        playbackSeconds.value = time.toSeconds().toInt()
    }

    fun decreasePlaybackSpeed(): Int {
        // Halving uses integer division and is floored at 1, so the speed steps 64→32→…→1 and
        // never reaches 0.
        val halvedSpeed = playbackSpeed.value / 2
        val playbackDiv = maxOf(halvedSpeed, 1)
        playbackSpeed.value = maxOf(halvedSpeed, 1)
        return playbackDiv
    }

    fun increasePlaybackSpeed(): Int {
        // Doubling is capped at 256. Starting from 1, the speed steps 1→2→…→256.
        val newPlaybackSpeed = minOf(playbackSpeed.value * 2, 256)
        playbackSpeed.value = newPlaybackSpeed
        return newPlaybackSpeed
    }

    fun startPlayback() {
        cancelPlayback()

        // Reset when the user tries to press play after a completed session
        if (elapsedState.value == passingState.value) {
            setPlaybackTime(Duration.ZERO)
        }

        playbackJob = viewModelScope.launch(Dispatchers.Default) {
            // If no passing duration has been published yet, the job returns without clearing the
            // playing flag.
            val endTime = passingState.value ?: return@launch
            while (elapsedState.value < endTime) {
                // Each real second advances playback by the current speed in seconds, capped at
                // endTime. For example, at speed 64 each tick adds 64 s, so a 3 h race (10 800 s)
                // takes about 169 ticks.
                delay(1000L)
                setPlaybackTime(minOf(elapsedState.value.plusSeconds(playbackSpeed.value.toLong()), endTime))
            }
            // This runs on Dispatchers.Default. Setting StateFlow values is thread-safe, and
            // cancelPlayback cancels this same job, which is finishing anyway.
            pausePlayback()
        }
    }

    fun resetSelectedMarker(lastKey: Long?) {
        val selectedKey = markerCache.lastKey
        if (selectedKey != null) {
            // The previously highlighted marker is returned to a fixed z-index before the
            // selection is cleared.
            markerCache.markers[ParticipantId(selectedKey.id)]?.zIndex = 700f
        }

        markerCache.lastKey = null

        // The state is written only when it changes, to avoid extra emissions to observers.
        if (selectedMarker.value != null) {
            selectedParticipantState.value = null
        }
    }

    companion object {
        /** Static entry for the Java continuation that resumes updateParticipantPassings. */
        @JvmStatic
        suspend fun updateParticipantPassings(model: RaceReplayViewModel, raceId: Long) {
            model.updateParticipantPassings(raceId)
        }
    }
}
