/*
 * Holds the main activity's shared state and turns app-wide actions into navigation requests.
 * loadStartupState resolves the event the app opens with, saves it as JSON in the saved state and
 * then calls its listener. refresh and its variants run refreshData, which restores the session,
 * registers the push token, reloads the selected event, syncs the profile and checks the
 * newsletter reminder while isLoading is raised. Notification, event and participant taps write
 * NavDirections into private MutableLiveData whose read-only views the activity observes. The
 * selected event is held by DrawableIcons, whose id several methods read at the time they run.
 */
package nu.veldezo.event_core.feature.main

import errors.ErrorReporter
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ArticleBottomSheetDirections
import app.EventDetailBottomSheetDirections
import app.ParticipantDetailBottomSheetDirections
import app.TrackingDirections
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import app.event.DrawableIcons
import app.event.list.ArticleAction
import app.event.list.ConfirmAction
import app.event.list.LiveTrackingAction
import app.event.list.ParticipantDetail
import app.livetracking.ProfileSyncUseCase
import app.livetracking.StartupStateResolver
import app.main.continuations.AnalyticsWrapper
import app.main.continuations.TokenSessionRestorer
import app.main.continuations.newsletterReminderRoutine
import app.main.continuations.registerPushTokenRoutineSafe
import app.main.continuations.syncParticipantRoutine
import app.repository.EventRepository
import app.repository.GpsLiveTrackingRepository
import app.repository.NotificationRepository
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.repository.PushTokenRepository
import app.repository.SettingsRepository
import com.mylaps.eventapp.ljubljanamarathon.R
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import events.MessageEvents
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.SelfieOverlay
import nu.veldezo.event_core.data.model.StartupState
import permission.NotificationPermissionState
import timber.log.Timber
import app.main.continuations.ChannelRegistrationCallback
import com.garvizo.close.channel.sdk.CloseChannelController

/**
 * Activity-wide state of the main screen: the startup state, the signed-in profile, the selected
 * event and participant, and the navigation requests that MainActivity turns into destinations.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
    val pushTokenRepository: PushTokenRepository,
    val profileRepository: ProfileRepository,
    val participantRepository: ParticipantRepository,
    val eventRepository: EventRepository,
    val notificationRepository: NotificationRepository,
    val settingsRepository: SettingsRepository,
    val gpsLiveTrackingRepository: GpsLiveTrackingRepository,
    val profileSyncUseCase: ProfileSyncUseCase,
    val startupStateResolver: StartupStateResolver,
    val moshi: Moshi,
    val analyticsWrapper: AnalyticsWrapper
) : AndroidViewModel(application) {

    /**
     * The same instance as analyticsWrapper, exposed as a plain field so Java code can read it
     * without a getter.
     */
    @JvmField
    val analytics: AnalyticsWrapper = analyticsWrapper

    /**
     * The application context rather than an activity's, so this view model can hold it for its
     * whole life without keeping an activity alive.
     */
    @JvmField
    val context: Context = application.applicationContext

    /** The participant repository, through which the profile's participant is looked up. */
    val repository: ParticipantRepository
        get() = participantRepository

    /**
     * Creation time of this view model, which lives as long as the main activity's task; the
     * newsletter reminder waits until the app has been open for a while.
     */
    val appStartTime = System.currentTimeMillis()

    /**
     * The resolved startup state, kept in the saved state as JSON so that a re-created activity
     * reuses it instead of resolving it again.
     */
    var startupState: StartupState?
        get() = savedStateHandle.get<String>("startup_state")?.let {
            // A missing key gives null without parsing; otherwise the JSON written by the setter
            // is parsed back with a new adapter on each read.
            moshi.adapter(StartupState::class.java).fromJson(it)
        }
        set(value) {
            // Assigning null stores null under the key, so the getter then returns null as well.
            savedStateHandle["startup_state"] =
                value?.let { moshi.adapter(StartupState::class.java).toJson(it) }
        }

    /** Failure callback of the Close channel requests: the error is logged and nothing else changes. */
    @JvmField
    val callbackHandler: (Any?) -> Unit = { error -> Timber.w("Close Channel SDK request failed: %s", error) }

    /** The saved state that [startupState] is read from, written under "startup_state". */
    val keyValueStore: SavedStateHandle
        get() = savedStateHandle

    /** The bottom navigation tab to show; screens set it to switch tabs. */
    val selectedTabId = MutableLiveData<Int>()

    /** Set whenever the user's sport settings are edited, so lists can reload. */
    val sportEditData = MutableLiveData<Unit>()

    // Navigation requests observed by MainActivity
    private val mutableOpenEvent = MutableLiveData<NavDirections>()
    /**
     * A request stays in its LiveData after it is handled, so an observer that subscribes again
     * receives the last request once more.
     */
    val openEvent: LiveData<NavDirections> = mutableOpenEvent
    /**
     * Set by loadParticipant, including when a ParticipantDetail notification is opened.
     */
    private val mutableOpenParticipant = MutableLiveData<NavDirections>()
    val openParticipant: LiveData<NavDirections> = mutableOpenParticipant
    /**
     * Set by onNotificationOpened for an ArticleAction.
     */
    private val mutableOpenArticle = MutableLiveData<NavDirections>()
    val openArticle: LiveData<NavDirections> = mutableOpenArticle
    private val mutableOpenUrl = MutableLiveData<Uri>()
    val openUrl: LiveData<Uri> = mutableOpenUrl
    /**
     * Set by onNotificationOpened for a ConfirmAction, with an action that carries no arguments.
     */
    private val mutableOpenRanking = MutableLiveData<NavDirections>()
    val openRanking: LiveData<NavDirections> = mutableOpenRanking
    /**
     * Set by onNotificationOpened for a LiveTrackingAction, with the participant and race ids from
     * the action.
     */
    private val mutableOpenTracking = MutableLiveData<NavDirections>()
    val openTracking: LiveData<NavDirections> = mutableOpenTracking
    private val mutableOpenCompare = MutableLiveData<NavDirections>()
    val openCompare: LiveData<NavDirections> = mutableOpenCompare
    private val mutableOpenProfile = MutableLiveData<NavDirections>()
    val openProfile: LiveData<NavDirections> = mutableOpenProfile
    private val mutableOpenTimeline = MutableLiveData<NavDirections>()
    val openTimeline: LiveData<NavDirections> = mutableOpenTimeline
    private val mutableOpenResults = MutableLiveData<NavDirections>()
    val openResults: LiveData<NavDirections> = mutableOpenResults

    /**
     * Starts at false so observers have a value before the first refresh; refreshData raises it
     * and always lowers it again.
     */
    private val mutableIsLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = mutableIsLoading

    /**
     * The signed-in profile, or null when signed out.
     */
    @JvmField
    val profile: LiveData<Profile?> = profileRepository.observeProfile()

    /** The participant the profile was last linked to through its start number; null until then. */
    @JvmField
    val linkedParticipant = MutableLiveData<Participant?>()

    /**
     * The signed-in profile, passing on only non-null values.
     */
    val profileData: LiveData<Profile> = MediatorLiveData<Profile>().apply {
        // Null profiles are dropped, so after a sign-out this still holds the last signed-in
        // profile.
        addSource(profile) { if (it != null) value = it }
    }

    /**
     * True while a profile is signed in, false when signed out and null before the profile is
     * known.
     */
    val mainState: LiveData<Boolean?> = profile.map { it != null }

    /**
     * Events shown on the profile: the event of the profile's participant, when there is one.
     */
    val events: LiveData<List<Event>> = DrawableIcons.event.map { event ->
        listOfNotNull(event as Event?)
    }

    /**
     * The event to open; set by the event detail sheet, read back when opening an event.
     */
    val mutableEventId = MutableLiveData<Long>()

    /**
     * Only the main flavour opens events inside this app; white label apps for one event don't.
     */
    val supportedMainFlavours: Boolean = startupStateResolver.eventConfigBridge.eventId == null

    // Activity-wide signals
    val selectTab = MutableLiveData<Int>()
    val setPopupRaceAnalyticsEvent = MutableLiveData<Long?>()
    /**
     * Signalled by handleEvent when the event that is already selected is tapped again.
     */
    val mainEvent = MutableLiveData<Unit>()
    /** The stored profile as the edit-profile screens read it (ScreenUpdater kind 22, RoleToggleObserver kind 1). */
    val screenUpdates: LiveData<Profile?> = profile
    /**
     * Starts true; onTrackingStateChanged turns it off only for a Pair whose first element is
     * true.
     */
    val isRefreshEnabled = MutableLiveData(true)
    /** Participants changed elsewhere (e.g. followed); the participant lists replace their copy. */
    val isSharedElementTransition = kotlinx.coroutines.flow.MutableSharedFlow<Participant>(extraBufferCapacity = 1)
    val selfieOverlays = MutableLiveData<List<SelfieOverlay>>()
    val selfiePersonalized = MutableLiveData<Boolean>()

    @JvmField
    val refreshEvent = MutableLiveData<Unit>()

    @JvmField
    val onboardingPart = MutableLiveData<OnboardingPart>()

    @JvmField
    val participant = MutableLiveData<Participant>()

    // Results of the main routines
    val eventLiveData = MutableLiveData<Event>()
    val participantLiveData = MutableLiveData<Participant>()
    val errorLiveData = MutableLiveData<Unit?>()
    val newsletterLiveData = MutableLiveData<Boolean>()
    /**
     * A StateFlow that starts at null, so a collector gets null until a participant is set.
     */
    val selectedParticipant = MutableStateFlow<Participant?>(null)

    /**
     * True while a GPS live tracking session is stored.
     */
    val trackingState: LiveData<Boolean> = gpsLiveTrackingRepository.observeSession().map { it != null }

    /**
     * Resolves the startup state, logs the app opening, keeps the state and then hands it to the
     * listener.
     */
    fun loadStartupState(intent: Intent, startupListener: (StartupState) -> Unit) {
        // Runs on viewModelScope, so if the view model is cleared before the state resolves, the
        // work stops and the listener is never called.
        viewModelScope.launch {
            // An event id in the intent wins over the configured event of a white label app;
            // without either the first page of events decides.
            val eventId = intent.getLongExtra("event_id", -1L).takeIf { it != -1L }
                ?: startupStateResolver.eventConfigBridge.eventId
            // Example: event_id 42 in the intent loads event 42 even in a white label app. A
            // missing extra reads as -1, which counts as no id, so a white label app falls back to
            // its configured event and the main flavour to the first page of events.
            val state = if (eventId != null) {
                startupStateResolver.loadStartupEvent(eventId)
            } else {
                startupStateResolver.loadFirstEventFromPage()
            }
            // Only an EventApp state carries an event; for any other state the id and name are
            // logged as null and no chat channel is joined.
            val event = (state as? StartupState.EventApp)?.event
            analyticsWrapper.logEvent(
                AnalyticsEvent("app_open", EventParams(event?.id, event?.name))
            )
            // Saved before the listener is called, so anything the listener starts can already
            // read startupState.
            startupState = state
            startupListener(state)
            event?.let { joinEventChannel(it) }
        }
    }

    /**
     * Refreshes the signed-in session and the event data when the activity resumes.
     */
    fun refresh() {
        viewModelScope.launch {
            refreshData(false)
        }
    }

    /** Like [refresh]; a light refresh keeps the race data. */
    fun refresh(isLight: Boolean) {
        viewModelScope.launch {
            refreshData(isLight)
        }
    }

    /**
     * Restores the session of a stored token, registers the push token, reloads the event and
     * checks whether the newsletter reminder is due. A light refresh keeps the race data.
     */
    suspend fun refreshData(isLight: Boolean) {
        // postValue rather than setValue, so this works whichever thread the suspending caller
        // resumes on.
        mutableIsLoading.postValue(true)
        // The steps run in this order, and the first exception skips the rest: a failed session
        // restore, for example, leaves the event unreloaded and the newsletter check undone until
        // the next refresh.
        try {
            loadUserData()
            registerPushTokenRoutineSafe()
            loadEventData()
            profileSyncUseCase.refresh(isLight)
            newsletterReminderRoutine()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cleared scope stops here instead of the
            // cancellation being logged and reported as an error.
            throw e
        } catch (e: Exception) {
            // Without a connection the stored data stays in use; the next resume tries again.
            Timber.e(e)
            // The error is passed on for the activity to show (a banner, or the circuit breaker dialog).
            ErrorReporter.report(app.telemetry.ViewVisibility.errorFor(e))
        } finally {
            // In finally so the loading flag is lowered after success, an error or cancellation
            // alike.
            mutableIsLoading.postValue(false)
        }
    }

    /** The services of the screen currently shown, set by that screen; null before any. */
    val services: system.ContextServices?
        get() = currentServices

    private var currentServices: system.ContextServices? = null

    /** Takes the services of the screen now shown, replacing those of the screen before. */
    fun setServices(services: system.ContextServices) {
        currentServices = services
    }

    /**
     * Reloads the session and event data like [refreshData] and returns once they are ready, so a
     * screen can keep its loading state until then.
     */
    suspend fun awaitReady(isLight: Boolean) {
        // Suspends until the whole refresh is done, unlike refresh(), which launches it and
        // returns at once.
        refreshData(isLight)
    }

    /**
     * Syncs the profile of a signed-in user.
     */
    suspend fun loadUserData() {
        // Runs to completion before refreshData goes on to register the push token.
        TokenSessionRestorer(this).invoke()
    }

    /**
     * Reloads the selected event from the server and stores it.
     */
    /** The analytics wrapper, under the name the user-property code uses. */
    val analyticsTracker: AnalyticsWrapper
        get() = analyticsWrapper

    /**
     * Reloads the selected event from the server, stores it and hands it to [onRefreshed].
     */
    fun refreshEvent(onRefreshed: (Event) -> Unit) {
        // Launched on viewModelScope, so onRefreshed runs only when the request succeeds before
        // the view model is cleared; on failure it is not called at all.
        viewModelScope.launch {
            try {
                val event = eventRepository.refreshEvent(DrawableIcons.getEventId())
                // The event is posted before the callback runs, so both observers and the caller
                // receive the same refreshed event.
                eventLiveData.postValue(event)
                onRefreshed(event)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Without a connection the stored event stays in use.
                Timber.e(e)
            }
        }
    }

    suspend fun loadEventData() {
        // Without a selected event there is nothing to reload, and refreshData goes straight on to
        // the profile sync.
        if (!DrawableIcons.hasEvent()) return
        // refreshEvent also stores the event and adds it to the favourites.
        val event = eventRepository.refreshEvent(DrawableIcons.getEventId())
        eventLiveData.postValue(event)
    }

    /**
     * An event with a Close code has a chat: the app user is registered with Close and joins the
     * event's channel (ChannelRegistrationCallback's two steps).
     */
    fun joinEventChannel(event: Event) {
        if (event.closeCode != null) {
            // Both user arguments are passed as null; on success the returned user id goes to
            // ChannelRegistrationCallback together with this view model and the event, and on
            // failure callbackHandler only logs the error.
            CloseChannelController.getInstance(context).registerUser(null, null,
                { closeUserId -> ChannelRegistrationCallback(this@MainViewModel, event, 0).invoke(closeUserId) }, callbackHandler)
        }
    }

    /**
     * Marks the notification as opened and turns its action into a navigation request.
     */
    fun onNotificationOpened(notificationId: Long, action: NotificationAction) {
        // Logged before the action is handled, so every opened notification is counted whatever
        // its action opens.
        analyticsWrapper.logEvent(
            AnalyticsEvent(
                "notification_open",
                EventParams(mapOf("notification_id" to notificationId))
            )
        )
        // Each action type writes a different request, which the activity observes separately; a
        // ParticipantDetail goes through loadParticipant, the same path as a tap on a participant.
        when (action) {
            is LiveTrackingAction ->
                mutableOpenTracking.value = TrackingDirections(action.participantId, action.raceId)
            is ParticipantDetail -> loadParticipant(action.participantId)
            is ConfirmAction ->
                mutableOpenRanking.value = ActionOnlyNavDirections(R.id.action_global_ranking_list)
            is ArticleAction -> mutableOpenArticle.value = ArticleBottomSheetDirections(action.articleId)
        }
    }

    /**
     * Opens the participant's detail.
     */
    fun loadParticipant(participantId: Long) {
        // The detail sheet loads the participant itself, from the database first.
        mutableOpenParticipant.value = ParticipantDetailBottomSheetDirections(participantId)
    }

    /**
     * Pushes the notification channel states to the stored notification settings: a disabled
     * channel switches off its kind of notification.
     */
    fun updatePermissions(permissionState: NotificationPermissionState) {
        // A missing profile or missing event settings ends the coroutine without any change.
        viewModelScope.launch {
            val settings = profileRepository.fetchProfile()?.eventSettings ?: return@launch
            // A channel can only switch a setting off: with isGeneralNotify true and the general
            // channel disabled the result is false, while isGeneralNotify false stays false even
            // when the channel is enabled.
            val general = settings.isGeneralNotify && permissionState.isChannelEnabled("general")
            val liveTracking =
                settings.isLiveTrackingNotify && permissionState.isChannelEnabled("live_tracking")
            // The settings are written only when one of the two values changed, so an unchanged
            // channel state sends no update.
            if (general != settings.isGeneralNotify || liveTracking != settings.isLiveTrackingNotify) {
                profileRepository.updateNotificationSettings(general, liveTracking)
            }
        }
    }

    /**
     * Brings the selected event's notification settings in line with the notification channels
     * (EventSettingsSync): a signed-out user's are kept as the event's anonymous settings, from
     * which the settings list is built.
     */
    fun update(permissionState: NotificationPermissionState) {
        viewModelScope.launch { app.main.continuations.EventSettingsSync(this@MainViewModel, permissionState.notificationManager)() }
    }

    /**
     * Opens an event: it becomes the selected event and its timeline is shown (its detail sheet is
     * EventDetailBottomSheetDirections, which the screens open themselves).
     */
    fun openEvent(context: Context, event: Event) {
        // setValue must be called on the main thread, so openEvent must be as well; the id is set
        // before the navigation request so the opened screen can already read it.
        mutableEventId.value = event.id
        DrawableIcons.selectEvent(event)
        // The timeline receives the event id under "event_id", the same key that loadStartupState
        // reads from the launch intent.
        mutableOpenEvent.value = object : NavDirections {
            override val actionId = R.id.timeline
            override val arguments = android.os.Bundle().apply { putLong("event_id", event.id) }
        }
    }

    /**
     * Handles a tap on a saved event: the selected event is opened again in place, another event
     * is opened.
     */
    fun handleEvent(context: Context, event: Event) {
        // Example: with event 7 selected, tapping event 7 only signals mainEvent, while tapping
        // event 9 selects and opens event 9 through openEvent.
        if (DrawableIcons.hasEvent() && DrawableIcons.getEventId() == event.id) {
            mainEvent.value = Unit
        } else {
            openEvent(context, event)
        }
    }

    /**
     * Follows the participant (a followed one is refreshed instead), then calls onDone on the main
     * thread, also when the request failed.
     */
    fun toggleFollow(context: Context, participant: Participant, onDone: () -> Unit) {
        viewModelScope.launch {
            try {
                syncParticipantRoutine(participant)
            } finally {
                // In finally, so the caller's row state is reset even when syncParticipantRoutine
                // throws or the view model is cleared mid-request.
                onDone()
            }
        }
    }

    /**
     * The participant action of a followed list row: toggles the follow state, then runs the row's
     * follow-up action.
     */
    fun onParticipantAction(context: Context, participant: Participant, onDone: () -> Any?) {
        // The result of onDone is ignored; only what it does matters.
        toggleFollow(context, participant) { onDone() }
    }

    /**
     * Shows the onboarding part on the timeline.
     */
    fun showOnboardingPart(part: OnboardingPart) {
        onboardingPart.value = part
    }

    /**
     * After the profile setup the profile and the screens that depend on it are refreshed.
     */
    fun onProfileSetupFinished() {
        viewModelScope.launch {
            profileRepository.syncProfile()
        }
    }

    /**
     * Retries reaching the server after the circuit breaker tripped.
     */
    fun findChatServer() {
        viewModelScope.launch {
            // A light refresh, so the retry runs the same steps as refreshData but keeps the race
            // data.
            refreshData(true)
        }
    }

    /**
     * Shows a short message on the main activity.
     */
    fun showMessage(message: String) {
        // postValue lets this be called from any thread; the message goes to the shared
        // MessageEvents.messages, not to this view model's own state.
        MessageEvents.messages.postValue(message)
    }

    /**
     * Passes on each change of the tracking state to the screens that follow it.
     */
    fun onTrackingStateChanged(state: Any?) {
        // Example: Pair(true, x) disables refreshing, while Pair(false, x), null or any value that
        // is not a Pair enables it.
        isRefreshEnabled.postValue(state !is Pair<*, *> || state.first != true)
    }
}
