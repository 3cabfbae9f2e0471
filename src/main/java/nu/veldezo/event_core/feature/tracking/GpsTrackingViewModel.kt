package nu.veldezo.event_core.feature.tracking

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.register.coroutines.RegisterViewModel
import com.google.android.gms.maps.model.Marker
import dagger.hilt.android.lifecycle.HiltViewModel
import event.LiveEvent
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.combineLatest
import app.livetracking.LiveTrackingStopUseCase
import app.livetracking.LiveTrackingUseCase
import app.livetracking.PassingRecorder
import app.livetracking.PassingRecorderV2
import app.livetracking.PassingSyncer
import app.livetracking.sendPassing
import branding.EventBranding
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import app.repository.GpsLiveTrackingRepository
import app.repository.ParticipantRepository
import app.repository.RaceRepository
import tracking.PassingCallback
import app.tracking2.SenderWrapper
import app.tracking2.StatusSource

@HiltViewModel
class GpsTrackingViewModel @Inject constructor(
    @JvmField
    val participantsRepository: ParticipantRepository,
    @JvmField val raceRepository: RaceRepository,
    val gpsLiveTrackingRepository: GpsLiveTrackingRepository,
    private val trackingRepository: PassingRecorderV2,
    private val loopRepository: PassingSyncer,
    private val pointRepository: PassingRecorder,
    val sessionRepository: LiveTrackingStopUseCase,
    private val settingsRepository: LiveTrackingUseCase,
    private val senderWrapper: SenderWrapper
) : RegisterViewModel() {

    var lastLocation: Location? = null

    var marker: Marker? = null

    var pendingPoints: Job? = null

    /** True when the GPS-off popup is due again (its stored time has passed) for a started session. */
    @JvmField val gpsPopupRequested = MutableLiveData<Boolean>()

    // Participant and race ids of the tracked participant
    private val trackingIds = MutableLiveData<Pair<Long, Long>?>(null)

    // Current race
    @JvmField val currentRace: LiveData<Race?>

    // Participant
    val participant: LiveData<Participant?>

    /**
     * LiveEvent is kept private and exposed only as LiveData, so outside code can observe passings
     * but not emit them.
     */
    private val _passingEvent: LiveEvent<Boolean>
    val passingEvent: LiveData<Boolean>

    val trackingState: LiveData<Boolean>

    /** The participant and race offered for GPS tracking on the map; null while none is. */
    @JvmField val currentParticipant = MutableLiveData<app.tracking2.GpsTrackingData?>()

    /** The circle drawn around the user's own position on the map; null while none is drawn. */
    @JvmField var locationCircle: com.google.android.gms.maps.model.Circle? = null

    /** The tracking status the countdown and participant loops publish. */
    @JvmField val statusSource = StatusSource()

    /** The selected event; null while none is selected. */
    private val currentEvent = EventBranding.selectedEvent

    init {
        val participantId = trackingIds.map { it?.first }
        val raceId = trackingIds.map { it?.second }
        val serviceState = gpsLiveTrackingRepository.getServiceState()
        // The participant offered on the map is the one tracked.
        currentParticipant.observeForever { trackingIds.value = it?.let { ids -> ids.participantId to ids.raceId } }
        currentRace = raceId.switchMap { raceRepository.getRace(it) }
        // Duplicate participant values are filtered so trackingState is not recomputed for
        // identical data.
        participant = participantId.switchMap { participantsRepository.getParticipant(it) }.distinctUntilChanged()
        _passingEvent = LiveEvent()
        passingEvent = _passingEvent
        trackingState = combineLatest(currentEvent, participant, currentRace, serviceState)
            .map { senderWrapper.isTracking(it) }
            .distinctUntilChanged()
    }

    /**
     * Passing can be registered only with a known race and tracking explicitly true; a null
     * tracking state counts as not tracking.
     */
    val canRegisterPassing = combineLatest(currentRace, trackingState).map { it.first != null && it.second == true }

    // Tracking status
    val trackingStatus = MutableLiveData<Boolean>()

    private val status: LiveData<Boolean> = trackingStatus

    /**
     * The state of the GPS tracking controls (see app.tracking2.TrackingLambda kind 2): Waiting
     * while a tracking action runs, otherwise from the tracked participant's state, the race and
     * the live session. Computed only while observed.
     */
    @JvmField
    val gpsState: LiveData<app.tracking2.GpsState> =
        combineLatest(trackingStatus, participant, currentRace, gpsLiveTrackingRepository.getServiceState())
            .map { (running, participant, race, session) ->
                app.tracking2.TrackingLambda(this, 2)
                    .invoke(app.tracking2.TrackingInputs(running, participant, race, session)) as app.tracking2.GpsState
            }

    /**
     * Stays empty until trackingStatus gets a value, since map only emits after its source does.
     */
    val isIdle = status.map { !it }

    /** The analytics sender the tracking actions report to. */
    @JvmField val timingRepository: SenderWrapper = senderWrapper

    /** The tracked participant, under the name the Java handlers read. */
    @JvmField val participantLiveData: LiveData<Participant?> = participant

    /** Starts GPS live tracking for a participant. */
    val liveTrackingUseCase: LiveTrackingUseCase get() = settingsRepository

    /** Stores the passing time and clears the live sessions, ending GPS tracking. */
    val stopGpsTrackingUseCase: PassingRecorder get() = pointRepository

    /** Stores the passing time and pauses the live session. */
    val submitTrackingDataUseCase: PassingRecorderV2 get() = trackingRepository

    /** Sends the passing time and starts GPS live tracking when that succeeds. */
    val uploadTrackingDataUseCase: PassingSyncer get() = loopRepository

    /** Marks a tracking action as running; [isIdle] turns false until [finishTracking]. */
    fun prepareTracking() {
        trackingStatus.postValue(true)
    }

    /** Marks the running tracking action as done. */
    fun finishTracking() {
        trackingStatus.postValue(false)
    }

    fun sendTimingPoint(
        participant: Participant,
        race: Race,
        timingLoop: TimingLoop,
        triggerTimestamp: ZonedDateTime?,
        type: GpsTrackingService.Type,
        onPassingCompletedListener: (() -> Unit)?
    ) {
        viewModelScope.launch {
            pointRepository.sendPassing(participant, race, timingLoop, triggerTimestamp, type)
            // Runs only after sendPassing returns normally; if it throws, onSent is never called.
            onPassingCompletedListener?.invoke()
        }
    }

    /** The job that refreshes the tracking status shown on the map; cancelled when the map pauses. */
    var statusJob: Job? = null

    /** The running status loop (countdown or participant updates); replaced on each GPS state. */
    @JvmField
    var locationState: Job? = null

    /** The GPS panel shows while the participant is tracked. */
    val displayStatus: LiveData<Boolean> = trackingState

    /**
     * Emits when a tracking action starts, so the map asks for the location (and its permission)
     * that the passing checks need.
     */
    val locationRequested: LiveData<Unit> = MediatorLiveData<Unit>().apply {
        addSource(trackingStatus) { running -> if (running == true) value = Unit }
    }

    /** Keeps the newest position of the device; the passing checks measure from it. */
    fun updateLocation(location: Location) {
        lastLocation = location
    }

    /** Marks a passing check as running, like [prepareTracking]; end it with [finishPassingCheck]. */
    fun startPassingCheck() {
        prepareTracking()
    }

    /** Marks the running passing check as done, like [finishTracking]. */
    fun finishPassingCheck() {
        finishTracking()
    }

    /** The stored live-tracking session, which keeps the last GPS passing. */
    val gpsPassingStore: GpsLiveTrackingRepository
        get() = gpsLiveTrackingRepository

    /** Ends the GPS live tracking of a participant. */
    val liveTrackingStopUseCase: LiveTrackingStopUseCase
        get() = sessionRepository

    /**
     * Sends a timeline passing made inside the geofence of [timingLoop]. Once it is sent,
     * [onPassingCompletedListener] runs and, at the finish loop, [onStopTracking] ends the
     * tracking. When it cannot be sent, [listener] gets the loop so the caller can fall back to
     * the timeline of the race.
     */
    suspend fun TimelinePresenter(
        participant: Participant,
        triggeredTimestamp: ZonedDateTime,
        onPassingCompletedListener: (() -> Unit)?,
        isFinish: Boolean,
        race: Race,
        timingLoop: TimingLoop,
        listener: (TimingLoop) -> Unit,
        onStopTracking: (() -> Unit)?
    ) {
        try {
            pointRepository.sendPassing(participant, race, timingLoop, triggeredTimestamp, GpsTrackingService.Type.TIMELINE)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            listener(timingLoop)
            return
        }
        onPassingCompletedListener?.invoke()
        if (isFinish) onStopTracking?.invoke()
    }

    /**
     * Sends the passing of [timingLoop] when the position is outside its geofence: the passing is
     * timed at [triggeredTimestamp] and sent as one taken from the history of positions, not at
     * the loop itself. [onPassingCompletedListener] runs once it is sent.
     */
    suspend fun RacePassingCoroutine(
        participant: Participant,
        triggeredTimestamp: ZonedDateTime,
        race: Race,
        timingLoop: TimingLoop,
        onPassingCompletedListener: (() -> Unit)?
    ) {
        pointRepository.sendPassing(participant, race, timingLoop, triggeredTimestamp, GpsTrackingService.Type.HISTORY)
        onPassingCompletedListener?.invoke()
    }

    fun onTimingLoopPassed(callback: PassingCallback) {
        // Any missing participant, race or tracking loop ends the call silently and the callback
        // is never invoked.
        val currentParticipant = participant.value ?: return
        val race = currentRace.value ?: return
        // Only the race's first tracking loop is reported.
        val timingLoop = race.trackingLoops.firstOrNull() ?: return

        viewModelScope.launch {
            sendTimingPoint(
                currentParticipant,
                race,
                timingLoop,
                ZonedDateTime.now(),
                GpsTrackingService.Type.HISTORY
            ) {
                callback.onPassingSent()
            }
        }
    }
}
