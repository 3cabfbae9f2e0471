package app.participant

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * Runs the refresh off the main thread and emits its result back through the LiveData scope.
 */
suspend fun participantRefreshCoroutine(collector: LiveDataScope<Any?>, viewModel: ParticipantDetailViewModel){
    val d = withContext(Dispatchers.IO) {
        participantRefresh(viewModel)
    }
    collector.emit(d)
}
