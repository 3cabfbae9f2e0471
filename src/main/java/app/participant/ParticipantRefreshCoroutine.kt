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

/**
 * [participantRefreshCoroutine] as a liveData builder block, in the form the Java mappers
 * (ParticipantDetailViewModelCallback) pass it; the continuation is not kept.
 */
class ParticipantRefreshCoroutine(
    private val viewModel: ParticipantDetailViewModel,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(collector: LiveDataScope<Any?>) = participantRefreshCoroutine(collector, viewModel)
}
