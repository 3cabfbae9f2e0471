/*
 * Refreshes a participant's donut progress in a loop that runs as long as d_2.y accepts the scope.
 * Each pass recomputes the progress and then calls e_2.D with 1000.
 */
package app.participants

import com.github.lzyzsd.circleprogress.DonutProgress
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.Participant

suspend fun participantProgressUpdater(
    scope: CoroutineScope,
    holder: ParticipantProfileViewHolder,
    participant: Participant
): Unit {
    while (androidx.camera.core.d_2.y(scope)) {
        // Recomputed from the participant on every pass rather than cached.
        val progress = participant.computeProgress()
        (holder.binding.progress as DonutProgress).setProgress(progress.progressFraction())
        com.bumptech.glide.e_2.D(1000L)
    }
}

/** The block that keeps [holder]'s donut live for [participant], run by the adapter while resumed. */
fun ParticipantProgressUpdater(
    holder: ParticipantProfileViewHolder,
    participant: Participant
): suspend CoroutineScope.() -> Unit = { participantProgressUpdater(this, holder, participant) }
