package app.participant

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * Lives as long as the collecting LiveData scope, which cancels it at delay() when inactive.
 */
suspend fun participantNameCoroutine(
    collector: LiveDataScope<String?>,
    viewModel: ParticipantDetailViewModel
) {
    // Re-emits the formatted value every second, indefinitely
    while (true) {
        val d = viewModel
            .participant
            .value
            ?.getFormattedDuration()

        collector.emit(d)

        delay(1000)
    }
}

/**
 * The name loop as a LiveData block, as the during-race observer builds it; the completion slot is
 * supplied by the LiveData builder.
 */
class ParticipantNameCoroutine(
    val viewModel: ParticipantDetailViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (LiveDataScope<String?>) -> Unit {
    override suspend fun invoke(collector: LiveDataScope<String?>) {
        participantNameCoroutine(collector, viewModel)
    }
}
