package nu.veldezo.event_core.feature.events_overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import com.bugsnag.android.Bugsnag
import com.bumptech.glide.e_2

import dagger.hilt.android.lifecycle.HiltViewModel

import eventcard.EventCardViewHolder

import mireria.MireRiaAnalyticsHandler

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import app.repository.EventRepository
import app.repository.ProfileRepository
import state.AppState
import app.event.list.BaseMarker
import app.event.list.EventOverviewItems
import app.event.list.NewsletterItem
import mireria.refreshProfile

@HiltViewModel
class MireRiaViewModel @Inject constructor(
    val eventRepository: EventRepository,
    val profileRepository: ProfileRepository,
    @JvmField val analytics: MireRiaAnalyticsHandler,
) : BaseViewModel() {

    /**
     * Starts collapsed (false) and is only exposed read-only.
     */
    val headerState = MutableStateFlow(false)
    val headerStateFlow = headerState.asStateFlow()

    /**
     * Emits a new overview and profile pair whenever either source emits, and only after both have
     * emitted at least once.
     */
    val eventsFlow = combine(
        eventRepository.getMireRia(),
        e_2.i(profileRepository.getProfile()),
        ::Pair,
    )

    private val sportsState = MutableStateFlow(emptyList<Any>())
    val sports: StateFlow<List<Any>> = sportsState

    init {
        viewModelScope.launch {
            sportsState.value = eventRepository.getSports()
        }

        AppState.application
        // Opening the overview resets the event-specific state: the last viewed ranking, the
        // current event, and the Bugsnag "Event" metadata.
        EventCardViewHolder.lastViewedRanking = null
        // Writes only when a value is set, so observers do not get a redundant null emission.
        if (AppState.currentEvent.value != null) {
            AppState.currentEvent.value = null
        }

        Bugsnag.clearMetadata("Event")

        // Starts a network refresh at creation; the fragment's pull-to-refresh calls the same
        // method.
        fetchEvents()
    }

    fun fetchEvents() {
        viewModelScope.launch {
            eventRepository.fetchEvents()
        }
    }

    /**
     * Adds [event] to the favourite events at the server, or removes it when it already is one,
     * then fetches the overview again with it.
     */
    fun toggleFavoriteEvent(event: nu.veldezo.event_core.data.model.Event) {
        viewModelScope.launch {
            eventRepository.toggleFavourite(event)
            eventRepository.fetchEvents()
        }
    }

    /** True while the overview is being fetched; drives the pull-to-refresh spinner. */
    val loading: LiveData<Boolean> = eventRepository.overviewLoading.asLiveData()

    /**
     * The overview as list markers: the overview itself, then the newsletter sign-up while the
     * profile is not subscribed to the newsletter.
     */
    val loadingStateFlow: Flow<List<BaseMarker>> = eventsFlow.map { (overview, profile) ->
        if (profile?.newsletter == true) {
            listOf(EventOverviewItems(overview))
        } else {
            listOf(EventOverviewItems(overview), NewsletterItem.INSTANCE)
        }
    }

    /** Hides the subscribed header before a new load, so it only shows for the latest one. */
    fun prepare() {
        headerState.value = false
    }

    /** Fetches and stores the overview; the stored-overview flow then emits it. */
    suspend fun loadEvents() {
        eventRepository.fetchEvents()
    }

    /** Fetches the overview again, as pull-to-refresh does. */
    fun refreshEvents() = fetchEvents()

    /** Pull-to-refresh: fetches the events again. */
    fun refresh() = fetchEvents()

    /** Subscribes the profile to the newsletter and shows the subscribed header for a moment. */
    fun onSignUpClicked() {
        viewModelScope.launch {
            refreshProfile()
        }
    }
}
