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

/**
 * Loads [event] into the main view model, launched from a dialog's button. completion is the
 * continuation a compiled suspend lambda is built with; callers pass null.
 */
class LoadEventRoutine(
    private val viewModel: MainViewModel,
    private val event: Event,
    private val completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.loadEventRoutine(event)
    }
}
