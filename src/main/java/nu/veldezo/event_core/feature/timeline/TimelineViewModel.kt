package nu.veldezo.event_core.feature.timeline

import app.analytics.AnalyticsEvent
import app.analytics.UpdateParams as EventUpdateParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import base.BaseViewModel
import branding.EventBranding
import config.EventConfig as EventConfigBridge
import dagger.hilt.android.lifecycle.HiltViewModel
import editors.EventListEditor
import event.SingleLiveEvent
import androidx.core.content.edit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import livedata.combineLatest
import shareresult.ShareResultMapper as ValueMapper
import nu.veldezo.shared.data.model.Pagination
import nu.veldezo.event_core.data.model.Timeline
import app.preferences.AppPreferences
import app.repository.EventRepository
import app.repository.NotificationRepository as NotificationsRepository
import app.repository.ParticipantRepository as ParticipantsRepository
import app.repository.ProfileRepository
import app.repository.SettingsRepository
import app.repository.TimelineRepository
import sources.SourceForwarder
import switchers.TimelineSwitchMapper
import app.timeline.TimelineAnalytics

@HiltViewModel
class TimelineViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val eventConfigBridge: EventConfigBridge,
    val eventRepository: EventRepository,
    val timelineRepository: TimelineRepository,
    private val participantsRepository: ParticipantsRepository,
    val notificationsRepository: NotificationsRepository,
    val profileRepository: ProfileRepository,
    val settingsRepository: SettingsRepository,
    @JvmField val analytics: TimelineAnalytics,
) : BaseViewModel() {

    @JvmField var pagination: Pagination? = null

    /** Stores the pagination of the latest timeline (the Java observer's setter form). */
    fun setPagination(pagination: Pagination?) {
        this.pagination = pagination
    }

    /**
     * Event id from saved state or persisted state otherwise
     */
    @JvmField val eventId: Long

    /**
     * A present "event_id" key holding null throws. An absent key becomes -1, and -1 falls back to
     * the selected id, then to -1. For example, argument 42 gives 42, while no argument with
     * selected 7 gives 7.
     */
    init {
        val argumentEventId = if (handle.contains("event_id")) {
            handle.get<Long>("event_id")
                ?: throw IllegalArgumentException("Argument \"event_id\" of type long does not support null values")
        } else {
            -1L
        }
        eventId = argumentEventId.takeIf { it != -1L }
            ?: AppPreferences.getSelectedEventId()
            ?: -1L
    }

    /**
     * Read once at construction, so later changes to "is_single_event" are not reflected here.
     */
    private val _eventSwitchEnabled = MutableLiveData(isEventSwitchEnabled())
    val eventSwitchEnabled = _eventSwitchEnabled

    val firstVisitEvent = SingleLiveEvent(1)
    val firstVisit = firstVisitEvent

    private val _reloadEvent = SingleLiveEvent(1)
    val reloadEvent = _reloadEvent

    private val _noticeVisible = MutableStateFlow(false)
    val noticeVisible = _noticeVisible.asStateFlow()

    /**
     * Defaults to true when the preference has never been written. It is read only once.
     */
    private val _raceUpdatesPreference =
        MutableStateFlow(AppPreferences.defaultPreferences.getBoolean("event_race_updates", true))
    val raceUpdatesEnabled = com.bumptech.glide.e_2.j(_raceUpdatesPreference)

    /** Whether the welcome notice for an old, never opened event shows ([noticeVisible]). */
    @JvmField
    val welcomeVisibleFlow: kotlinx.coroutines.flow.Flow<Boolean> = noticeVisible

    /** Whether the current event offers live tracking (its features include it). */
    @JvmField
    val liveTrackingFlow: kotlinx.coroutines.flow.Flow<Boolean> =
        (app.event.DrawableIcons.currentEvent as LiveData<nu.veldezo.event_core.data.model.Event?>).asFlow()
            .map { it?.features?.contains(nu.veldezo.event_core.global.Feature.LIVE_TRACKING) == true }

    /** Whether the race updates show on the timeline (the "event_race_updates" preference). */
    @JvmField
    val tabsFlow: kotlinx.coroutines.flow.StateFlow<Boolean> = _raceUpdatesPreference.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private val _timeline: MediatorLiveData<Any?>
    val timeline: MediatorLiveData<Timeline?>
    val raceUpdatesState: LiveData<Any?>
    val timelineItems: LiveData<Any?>
    val participantProfile: LiveData<Any?>
    val timelineOverview: LiveData<Any?>

    /**
     * This block reads raceUpdatesEnabled and the other properties declared above, so it must stay
     * below them.
     */
    init {
        eventRepository.initialize(EventBranding.getConfig())
        val profile = profileRepository.getProfile()
        val timelineSource = timelineRepository.getTimeline()
        val mediator = MediatorLiveData<Any?>()
        mediator.addSource(timelineSource, SourceForwarder(this, 10, mediator))
        _timeline = mediator
        timeline = _timeline as MediatorLiveData<Timeline?>
        raceUpdatesState = combineLatest(timeline, raceUpdatesEnabled).map(ValueMapper(4))
        timelineItems = timeline.switchMap(TimelineSwitchMapper(18, this))
        // participantProfile must be assigned before timelineOverview, which combines it with the
        // timeline.
        participantProfile = combineLatest(participantsRepository.getParticipants(), profile).map(ValueMapper(5))
        timelineOverview = combineLatest(timeline, participantProfile).map(ValueMapper(6))
    }

    /**
     * The event can only be switched when the app is not limited to a single event
     */
    fun isEventSwitchEnabled(): Boolean {
        // A missing "is_single_event" flag counts as false, so switching is enabled by default.
        return !AppPreferences.defaultPreferences.getBoolean("is_single_event", false)
    }

    /** Marks the timeline as loading while a refresh runs. */
    fun beforeRefresh() {
        _loading.value = true
    }

    /** Ends the loading state once the refresh has finished. */
    fun afterRefresh() {
        _loading.value = false
    }

    /** Whether the pull-to-refresh indicator shows: true while a refresh runs. */
    val uiEvents: LiveData<Boolean> = loading.asLiveData()

    /** The name the timeline jobs use for beforeRefresh. */
    fun beginUpdate() = beforeRefresh()

    /** The name the timeline jobs use for afterRefresh. */
    fun endUpdate() = afterRefresh()

    /** True for a short while after the newsletter subscription succeeded. */
    val refreshingState = sportid.observers.BooleanLiveData(3)

    /** The timeline the loaded pages are appended to; the same live data as timeline. */
    val mutableTimeline: MediatorLiveData<Any?>
        get() = _timeline

    /** [refreshingState] as a flow ([a]) for the fragment to collect while it is started. */
    val refreshing = app.timeline.RefreshingFlow(refreshingState.asFlow())

    /** The rows of the timeline list, rebuilt when a page of events arrives. */
    val listItems = MutableLiveData<List<Any?>>()

    /** The rows for [listItems]: the updates of the current timeline, in order; none without a timeline. */
    fun buildListItems(): List<Any?> = timeline.value?.updates.orEmpty()

    /** True when the app lets the user switch between events (not a single-event build). */
    fun isMultiEvent(): Boolean = isEventSwitchEnabled()

    /** Fires when the switch-event feature discovery should be shown. */
    @JvmField val refreshTrigger = MutableLiveData<Unit>()

    /** Whether the notice for an old, never opened event shows; its l sets [noticeVisible]. */
    @JvmField val loadingState = NoticeState()

    /** Sets the notice visibility from the timeline's Java callbacks. */
    inner class NoticeState {
        fun l(visible: Boolean?) {
            _noticeVisible.value = visible == true
        }
    }

    /** Forgets the selected event, so the events list does not reopen it. */
    fun removeEventId() {
        AppPreferences.defaultPreferences.edit(false) { remove("selected_event_id") }
    }

    /** Turns the race updates on the timeline on or off (the preference is written by the caller). */
    fun setRaceUpdatesEnabled(enabled: Boolean) {
        _raceUpdatesPreference.value = enabled
    }

    fun dismissNotice() {
        // The current eventId is written together with the ids already dismissed. After that the
        // notice is hidden in memory.
        val dismissedEventIds = AppPreferences.getDismissedEventIds(AppPreferences.defaultPreferences)
        AppPreferences.defaultPreferences.edit(false, EventListEditor(1, eventId, dismissedEventIds))
        _noticeVisible.value = false
    }

    /**
     * Track an event update click interaction
     */
    fun trackUpdateClick(title: String, eventId: Long) {
        analytics.tracker.track(AnalyticsEvent("timeline_click_event_update", EventUpdateParams(title, eventId)))
    }
}
