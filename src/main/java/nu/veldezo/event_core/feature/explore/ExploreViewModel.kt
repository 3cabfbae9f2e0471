/*
 * Feeds the explore screen for the current event: each section has a private mutable holder behind
 * a read-only stream, and each loader fills one of them from the network. Races and the profile
 * are the exceptions and come from repository observations. Creation and reload both start an
 * ExploreInitCoroutine with this view model. loadPrimaryData and loadSecondaryData group the
 * loaders, and completeInitialLoad clears the refresh indicator. The companion mirrors several
 * loaders as static functions taking the view model.
 */
package nu.veldezo.event_core.feature.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.event.currentEventId
import app.explore.AnalyticsTracker
import app.explore.ExploreInitCoroutine
import app.explore.refresh
import app.repository.ContactRepository
import app.repository.EventRepository
import app.repository.NotificationRepository
import app.repository.ProfileRepository
import app.repository.RaceRepository
import app.repository.ShortcutRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.ExploreHeaderComponent
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race

/**
 * Loads everything the explore screen shows for the current event. Each load step catches its own
 * network failure, so one failing section leaves the others and the refresh indicator working.
 */
@HiltViewModel
class ExploreViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val contactRepository: ContactRepository,
    private val raceRepository: RaceRepository,
    private val shortcutRepository: ShortcutRepository,
    private val notificationRepository: NotificationRepository,
    val profileRepository: ProfileRepository,
    @JvmField val analytics: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * True while the "subscribed" confirmation is showing after a newsletter sign-up.
     */
    val loadingState = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * The stored profile; the newsletter block is shown only while it is incomplete.
     */
    @JvmField val profile: StateFlow<Profile?> = profileRepository.observeProfile().asFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts true, so the indicator shows during the first load until completeInitialLoad sets it
     * to false.
     */
    private val refreshingState = MutableLiveData(true)
    val refreshing: LiveData<Boolean> = refreshingState

    /**
     * False until the unread request succeeds; a failed request leaves the last value.
     */
    private val unreadState = MutableLiveData(false)
    val unread: LiveData<Boolean> = unreadState

    /**
     * Has no initial value, so observers receive nothing until the header loads.
     */
    private val headerState = MutableLiveData<ExploreHeaderComponent>()
    val headerComponent: LiveData<ExploreHeaderComponent> = headerState

    /**
     * Read from the race table, which loadRaces keeps in sync with the backend.
     */
    val races: LiveData<List<Race>> = raceRepository.observeRaces().asLiveData()

    /**
     * Starts empty, so the list shows no items rather than having no value before its load
     * finishes.
     */
    private val shortcutsState = MutableLiveData<List<ListShortcut>>(emptyList())
    val shortcuts: LiveData<List<ListShortcut>> = shortcutsState

    private val featuredState = MutableLiveData<List<ListUpdate.Featured>>(emptyList())
    val featured: LiveData<List<ListUpdate.Featured>> = featuredState

    /**
     * Null until the contact record loads.
     */
    private val contactInfoState = MutableLiveData<ContactInfo?>()
    val contactInfo: LiveData<ContactInfo?> = contactInfoState

    init {
        // Loading starts as soon as the view model is created, before any screen observes it.
        viewModelScope.launch { ExploreInitCoroutine(this@ExploreViewModel).run() }
    }

    /**
     * Pull-to-refresh: shows the indicator and runs every load step again.
     */
    fun reload() {
        // Set before the launch so the indicator appears at once; within the shown code only
        // completeInitialLoad clears it again.
        refreshingState.value = true
        viewModelScope.launch { ExploreInitCoroutine(this@ExploreViewModel).run() }
    }

    /**
     * Newsletter block tap: subscribes the profile and reloads the screen.
     */
    fun onSignUpClicked() {
        viewModelScope.launch { refresh() }
    }

    suspend fun loadSession() {
        // A failure here is not caught in this function and reaches the caller.
        profileRepository.syncProfile()
    }

    suspend fun loadUnreadNotifications() {
        // runCatching turns any failure into a result that is ignored, so unreadState keeps its
        // previous value.
        runCatching { notificationRepository.notificationApi.getNotificationsUnread(currentEventId()) }
            .onSuccess { unreadState.value = it.unread }
    }

    suspend fun loadHeaderComponent() {
        // The explicit type argument fixes the result type for onSuccess; on failure the header is
        // left unchanged.
        runCatching<ExploreHeaderComponent> { eventRepository.eventsApi.getEventExplore(currentEventId()) }
            .onSuccess { headerState.value = it }
    }

    suspend fun loadRaces() {
        // Refreshes the race table; races then updates through the repository observation, not
        // through a holder here.
        RaceRepository.refreshRaces(raceRepository)
    }

    suspend fun loadShortcuts() {
        // Each success replaces the whole list, and a failure keeps the previous one.
        runCatching { shortcutRepository.shortcutApi.getEventWidgets(currentEventId()) }
            .onSuccess { shortcutsState.value = it }
    }

    suspend fun loadHighlights() {
        runCatching<List<ListUpdate.Featured>> { eventRepository.eventsApi.getEventFeed(currentEventId()) }
            .onSuccess { featuredState.value = it }
    }

    /**
     * The event's contact record, whose social links fill the "discover more" card.
     */
    suspend fun loadPromotions() {
        runCatching { contactRepository.contactApi.getContactInfo(currentEventId()) }
            .onSuccess { contactInfoState.value = it }
    }

    fun completeInitialLoad() {
        // Within the shown code, only this call hides the indicator that init and reload show.
        refreshingState.value = false
    }

    /**
     * The event's own sections: the profile, the unread flag, the header and the races.
     */
    suspend fun loadPrimaryData() {
        // The steps run one after another in this order, each suspending until the previous one
        // finishes.
        loadSession()
        loadUnreadNotifications()
        loadHeaderComponent()
        loadRaces()
    }

    /**
     * The lists under the races: shortcuts, featured items and the social links.
     */
    suspend fun loadSecondaryData() {
        // Also sequential, so a slow shortcut request delays the featured items and the contact
        // links.
        loadShortcuts()
        loadHighlights()
        loadPromotions()
    }
    companion object {
        /** Static forms of the loaders, as the Java continuations call them. */
        @JvmStatic
        suspend fun loadContacts(viewModel: ExploreViewModel) = viewModel.loadPromotions()

        @JvmStatic
        suspend fun loadHeaderComponent(viewModel: ExploreViewModel) = viewModel.loadHeaderComponent()

        /**
         * Delegates to loadHighlights, which fills the featured list; loadContacts above likewise
         * delegates to loadPromotions.
         */
        @JvmStatic
        suspend fun loadEvents(viewModel: ExploreViewModel) = viewModel.loadHighlights()

        @JvmStatic
        suspend fun loadRaces(viewModel: ExploreViewModel) = viewModel.loadRaces()

        @JvmStatic
        suspend fun loadUnreadNotifications(viewModel: ExploreViewModel) = viewModel.loadUnreadNotifications()

        @JvmStatic
        suspend fun loadShortcuts(viewModel: ExploreViewModel) = viewModel.loadShortcuts()
    }
}
