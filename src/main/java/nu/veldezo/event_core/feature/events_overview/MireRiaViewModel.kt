package nu.veldezo.event_core.feature.events_overview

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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import app.repository.EventRepository
import app.repository.ProfileRepository
import state.AppState

@HiltViewModel
class MireRiaViewModel @Inject constructor(
    val eventRepository: EventRepository,
    val profileRepository: ProfileRepository,
    val analytics: MireRiaAnalyticsHandler,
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
}
