package app.main.continuations

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.main.MainViewModel
import util.orNull
import app.repository.loadEvent
import app.telemetry.ViewVisibility

internal suspend fun MainViewModel.loadEventRoutine(event: Event) {
    // A failed load gives null and leaves the live data unchanged.
    val result = ViewVisibility.request(eventRepository.loadEvent(event.id)).orNull()
    when {
         result != null -> eventLiveData.postValue(result)
    }
}
