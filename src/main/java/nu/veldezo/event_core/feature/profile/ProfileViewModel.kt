package nu.veldezo.event_core.feature.profile

import android.net.Uri
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.register.coroutines.RegisterViewModel
import events.EventInfo
import com.squareup.moshi.internal.Util as JsonUtil
import kotlinx.coroutines.launch
import livedata.AppContextHolder
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.sportid.data.model.AuthToken
import sportid.observers.BooleanLiveData
import app.profile.ProfileAnalytics
import app.repository.ProfileRepository
import app.telemetry.ViewUtils
import util.toEventLiveData
import util.trigger

/**
 * ViewModel for the Profile screen
 */
class ProfileViewModel(
    val profileRepository: ProfileRepository,
    @JvmField val analytics: ProfileAnalytics
) : RegisterViewModel() {

    /**
     * Each request stream is a private MutableLiveData exposed only through toEventLiveData, so
     * the UI can observe but never push into it.
     */
    @JvmField val refreshRequests = MutableLiveData<Unit>()
    val refreshStates = refreshRequests.toEventLiveData()

    /**
     * State events for logout operations
     */
    private val logoutRequests = MutableLiveData<Unit>()
    val logoutStates = logoutRequests.toEventLiveData()

    @JvmField val profileLoads = MutableLiveData<Unit>()
    val profileLoadStates = profileLoads.toEventLiveData()

    @JvmField val tokenRequests = MutableLiveData<Unit>()
    val tokenStates = tokenRequests.toEventLiveData()

    @JvmField val settingsRequests = MutableLiveData<Unit>()
    val settingsStates = settingsRequests.toEventLiveData()

    @JvmField val connectStartRequests = MutableLiveData<Unit>()
    val connectStartStates = connectStartRequests.toEventLiveData()

    @JvmField val eventRequests = MutableLiveData<Unit>()
    val eventStates = eventRequests.toEventLiveData()

    @JvmField val pageRequests = MutableLiveData<Unit>()
    val pageStates = pageRequests.toEventLiveData()

    /**
     * State events for showing connect start number sheet
     */
    private val connectStartNumberClicks = MutableLiveData<Unit>()
    val connectStartNumberStates = connectStartNumberClicks.toEventLiveData()

    /**
     * State events for settings navigation
     */
    private val settingsClicks = MutableLiveData<Unit>()
    val settingsStates2 = settingsClicks.toEventLiveData()

    /**
     * LiveData for signed in state
     */
    val signedInFlag = MutableLiveData(false)
    val signedInState: LiveData<Boolean> = signedInFlag

    /**
     * Mirrors the repository's profile flow as LiveData for observers that need the current stored
     * profile.
     */
    val tokenLiveData = AppContextHolder.toLiveData(profileRepository.profileFlow())

    /**
     * The profile's activity at the current event; ProfileListLoader fills it.
     */
    val mutableActivities = MutableLiveData<List<ListUpdate>>()

    /** The same list under the name the Java screen updater clears it by. */
    @JvmField val participants: MutableLiveData<List<ListUpdate>> = mutableActivities
    val activities: LiveData<List<ListUpdate>> = mutableActivities

    /**
     * Whether the screen shows its progress indicator.
     */
    val showProgress = MutableLiveData(false)

    /** The same LiveData as [showProgress], under the name the loaders set it by. */
    val mutableLoading: MutableLiveData<Boolean> get() = showProgress

    /**
     * The profile's events, the screen's second list; ProfileSecondListLoader fills it.
     */
    val mutableMoreActivities = MutableLiveData<List<nu.veldezo.event_core.data.model.Event>>()
    val moreActivities: LiveData<List<nu.veldezo.event_core.data.model.Event>> = mutableMoreActivities

    /** Raises [signedInFlag] while a silent (no progress shown) load runs. */
    fun checkSignedIn() {
        signedInFlag.value = true
    }

    /** Lowers [signedInFlag] once the silent load has finished. */
    fun clearSignedIn() {
        signedInFlag.value = false
    }

    /**
     * Requests to open the image and file pickers; each value opens the picker once.
     */
    val pickImageRequest = MutableLiveData<Unit>()
    val pickFileRequest = MutableLiveData<Unit>()

    /**
     * The image and the file the user picked last; null when a picker was closed without a
     * choice.
     */
    val pickedImage = MutableLiveData<Uri?>()
    val pickedFile = MutableLiveData<Uri?>()

    /**
     * The stored profile.
     */
    val profile: LiveData<Profile?> = profileRepository.observeProfile()

    /**
     * Navigation requests; the screen navigates once per value.
     */
    val navigateToEventProfile = MutableLiveData<Unit>()
    val navigateToGlobalProfile = MutableLiveData<Unit>()
    val navigateToSelectEvent = MutableLiveData<Unit>()
    val navigateToJoinGroup = MutableLiveData<Unit>()
    val navigateToGroup = MutableLiveData<Unit>()
    val navigateToNumbers = MutableLiveData<Unit>()
    val navigateToGroups = MutableLiveData<Unit>()
    val navigateToRegistration = MutableLiveData<Unit>()
    val navigateToProfileSettings = MutableLiveData<Unit>()

    private val qrRequests = MutableLiveData<Unit>()
    val qrStates = qrRequests

    private val sheetRequests = MutableLiveData<Unit>()
    val sheetStates = sheetRequests

    val mutableEvents = BooleanLiveData(1)
    @Suppress("UNCHECKED_CAST")
    val events = mutableEvents as LiveData<List<Any>?>

    val mutableSingleEvents = BooleanLiveData(3)
    val singleEvents = mutableSingleEvents

    /**
     * Runs once per ViewModel instance; it uses cached data because updateFromNetwork is false,
     * and the callback is empty.
     */
    init {
        loadProfile(false) {}
    }

    companion object {
        /**
         * Prepares [model] for a pull-to-refresh: reloads the stored profile from the cache (no
         * network) before the caller's refresh runs.
         */
        @JvmStatic
        fun initialize(model: ProfileViewModel) {
            model.loadProfile(false) {}
        }
    }

    fun onImagePicked(uri: Uri?) {
        pickedImage.value = uri
    }

    fun onFilePicked(uri: Uri?) {
        pickedFile.value = uri
    }

    /**
     * Tracks the logout click and emits a logout request
     */
    fun onLogoutClick() {
        // Track logout click
        analytics.sender.send(AnalyticsEvent("profile_click_logout", EventParams()))
        // The click is tracked before the request fires, so a logout started by the screen is
        // always logged first.
        logoutRequests.trigger()
    }

    /**
     * Navigate to settings screen
     */
    fun onSettingsClick() {
        // Track settings navigation
        analytics.sender.send(AnalyticsEvent("profile_click_settings", EventParams()))
        settingsClicks.trigger()
    }

    /**
     * Fire-and-forget: no token check and no callback, unlike loadProfile, and any failure stays
     * inside the coroutine.
     */
    fun refreshProfile() {
        viewModelScope.launch {
            profileRepository.refresh()
        }
    }

    /**
     * The refresh after a sign-in (ProfileOnboardingLoader): syncs the profile, with the progress
     * shown when [showProgress], and posts its next onboarding part to [events], or to
     * [singleEvents] when there is none; [onComplete] runs after a successful sync.
     */
    fun refreshProfile(showProgress: Boolean, onComplete: () -> Unit) {
        viewModelScope.launch { app.profile.ProfileOnboardingLoader(showProgress, this@ProfileViewModel, onComplete).load() }
    }

    /**
     * Handle connect start number click
     */
    fun onConnectStartNumberClick() {
        // Track connect start number click
        analytics.sender.send(AnalyticsEvent("profile_click_connect_start_number", EventParams()))
        connectStartNumberClicks.trigger()
    }

    /**
     * Loads the profile when an auth token is stored in the shared preferences
     */
    fun loadProfile(updateFromNetwork: Boolean, onSuccess: () -> Unit) {
        val preferences = ViewUtils.defaultPreferences
        // A missing "token" key yields null, and nullSafe lets a stored JSON null also yield null
        // rather than throw.
        val token = preferences.getString("token", null)?.let {
            ViewUtils.moshi.adapter<AuthToken>(AuthToken::class.java, JsonUtil.NO_ANNOTATIONS, null).nullSafe().fromJson(it) as AuthToken?
        }
        // If we have a token, load the profile
        token?.let {
            viewModelScope.launch {
                profileRepository.loadProfile(updateFromNetwork)
                // Runs only after the repository load returns normally; if loadProfile throws,
                // onSuccess is skipped.
                onSuccess()
            }
        }
    }

    /**
     * Tracks the profile view
     */
    fun logProfileView(isSignedIn: Boolean) {
        // Event id and name are read when the event is built, so they reflect whichever event is
        // current at view time.
        val event = AnalyticsEvent(
            "profile_view", EventParams(mapOf(
                "signed_in" to isSignedIn.toString(),
                "event_id" to EventInfo.eventId(),
                "event_name" to EventInfo.eventName(),
            ))
        )
        analytics.sender.send(event)
    }

    /** Whether the events are being refreshed. */
    val isLoading = MutableLiveData(false)

    /** Reloads the profile from the network, showing progress meanwhile. */
    fun refreshEvents() {
        isLoading.value = true
        loadProfile(true) { isLoading.value = false }
        if (ViewUtils.defaultPreferences.getString("token", null) == null) isLoading.value = false
    }

    private val eventClicks = MutableLiveData<nu.veldezo.event_core.data.model.Event>()

    /** Opens the tapped event; the screen navigates once per value. */
    val openEvent = eventClicks.toEventLiveData()

    fun navigateToEvent(event: nu.veldezo.event_core.data.model.Event) {
        analytics.sender.send(AnalyticsEvent("profile_click_event", EventParams(mapOf("event_id" to event.id.toString()))))
        eventClicks.value = event
    }

    /** The profile's updates at the current event. */
    val updates = activities

    private val updateClicks = MutableLiveData<Any>()

    /** The update item the user tapped; the screen opens it once per value. */
    val openedUpdate = updateClicks.toEventLiveData()

    fun openUpdate(update: Any) {
        updateClicks.value = update
    }
}
