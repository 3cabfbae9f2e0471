package app.main.continuations

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.main.MainViewModel
import util.orNull

internal suspend fun MainViewModel.loadEventRoutine(event: Event) {
    // A failed load gives null and leaves the live data unchanged.
    val result = eventRepository.loadEvent(event).orNull()
    when {
         result != null -> eventLiveData.postValue(result)
    }
}
