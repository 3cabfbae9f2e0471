package app.livetracking

import android.content.Intent
import app.data.dao.DynamicOverlayDao
import app.data.dao.WriteByIdCallable
import nu.veldezo.event_core.data.model.StartupState.Companion.StartupLoading
import app.icons.DrawableIcons
import app.preferences.AppPreferences
import app.repository.EventRepository
import kotlinx.coroutines.withTimeoutOrNull
import config.EventConfig
import app.data.db.TransactionRunner
import nu.veldezo.event_core.data.model.StartupState

/**
 * Resolves the [StartupState] on app launch.
 */
class StartupStateResolver(
    val eventRepository: EventRepository,
    val eventConfigBridge: EventConfig,
) {

    /**
     * Loads an event by ID, preferring the remote copy over the stored one.
     * Falls back to the default startup state if no event is available.
     */
    suspend fun loadStartupEvent(eventId: Long): StartupState {
        // Without a reply within the timeout the stored event is used;
        // a reply without an event only discards the stored event on a 404
        val remote = withTimeoutOrNull(3000L) { EventDelayedLoader(this@StartupStateResolver, eventId).load() }
        val storedEvent = eventRepository.getEvent(eventId)
        // A null result means the timeout elapsed, so the stored copy is used.
        val event = if (remote == null) {
            storedEvent
        } else {
            // Keeps the stored event on any error except 404, which is treated as the event no
            // longer existing.
            remote.data ?: (if (remote.error?.status == 404) null else storedEvent)
        }

        // Without an event, the last viewed ranking is cleared and the write transaction runs for
        // this id before the default state is returned.
        if (event == null) {
            // Reset the last viewed ranking and run the stored-event transaction for this id
            AppPreferences.setLastViewedRanking(null)
            val eventDao = eventRepository.eventDao
            TransactionRunner.runInTransaction((eventDao as DynamicOverlayDao).database, WriteByIdCallable(0, eventId, eventDao))
            return StartupLoading
        }

        // The icons are set to this event before the event app state is returned.
        DrawableIcons.setEvent(event)
        return StartupState.EventApp(event)
    }

    /**
     * The startup state for a launch intent: an "event_id" extra wins over the configured event of
     * a white label app; without either the first page of events decides.
     */
    suspend fun load(intent: Intent): StartupState {
        val eventId = intent.getLongExtra("event_id", -1L).takeIf { it != -1L } ?: eventConfigBridge.eventId
        return if (eventId != null) loadStartupEvent(eventId) else loadFirstEventFromPage()
    }

    /**
     * Fetches the first page of events: when the pagination reports a total of 1, that event is
     * opened; otherwise, or when the request times out, the default startup state is returned.
     */
    suspend fun loadFirstEventFromPage(): StartupState {
        val page = withTimeoutOrNull(3000L) { StartupEventLoader(this@StartupStateResolver).load() }
            ?: return StartupLoading

        // Only a total of exactly 1 opens an event; 0 or several events fall back to the default
        // state.
        val singleEvent = page.pagination?.total
            ?.takeIf { it == 1 }
            ?.let { page.items[0] }

        return if (singleEvent != null) StartupState.EventApp(singleEvent) else StartupLoading
    }
}
