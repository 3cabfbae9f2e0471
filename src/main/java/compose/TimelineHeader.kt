/*
 * Turns the current-event LiveData into a Flow, collects it as Compose state so the header
 * recomposes on each change, and passes plain values and click callbacks to the
 * reflection.TimelineHeader renderer.
 */
package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.asFlow
import app.event.DrawableIcons
import app.timeline.TimelineActions
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.global.Feature

/**
 * The timeline's header for the current event: its name and city, live while the event runs.
 * Notifications and favourites come with the profile feature, the messages button with live
 * tracking, and the switch button only where the app holds more than one event. Nothing is drawn
 * while there is no current event.
 */
@Composable
fun TimelineHeader(fragment: TimelineFragment) {
    // The cast to LiveData<Any?> makes asFlow yield untyped values; remember keeps one flow across
    // recompositions, so collection does not restart each time.
    val eventFlow = remember { (DrawableIcons.currentEvent as androidx.lifecycle.LiveData<Any?>).asFlow() }
    // Starts from the LiveData's current value, so an event that is already set draws on the first
    // frame rather than after the first emission.
    val event by eventFlow.collectAsState(DrawableIcons.currentEvent.value)
    // Any value that is not an Event, null included, returns early before render is called.
    val current = event as? Event ?: return
    // Read once per composition and used for both profile flags, so the two always agree.
    val profileEnabled = Feature.PROFILE.isEnabled()
    reflection.TimelineHeader.render(
        title = current.name,
        subtitle = current.city.orEmpty(),
        onNotificationsClick = TimelineActions<Unit>(fragment, 7),
        onFavouritesClick = TimelineActions<Unit>(fragment, 8),
        onSwitchEventClick = { fragment.switchEvent() },
        onCloseMessagesClicked = { fragment.openMessages() },
        hasNotifications = profileEnabled,
        isFavourite = profileEnabled,
        hasSwitchEvent = fragment.timelineViewModel.isMultiEvent(),
        showClose = Feature.LIVE_TRACKING.isEnabled(),
        isLive = current.state == RaceState.DURING,
    )
}
