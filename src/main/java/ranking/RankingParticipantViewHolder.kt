/*
 * Binds a participant to its row. reset clears the row before reuse, bindStatus fills it once, and
 * poll repeats bindStatus every second inside the owner's coroutine. That coroutine's job is kept
 * in job so it can be cancelled when the row moves to another participant. The extension
 * properties give short names for the participant's initials, full name and image address.
 */
package ranking

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.ParticipantBinding
import app.util.bindCallback
import coil.dispose
import com.github.lzyzsd.circleprogress.DonutProgress
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantProfile
import nu.veldezo.event_core.data.model.RaceState

/**
 * One participant row of the ranking list. Before and after the race the row is filled once;
 * during the race [poll] refreshes it every second.
 */
class RankingParticipantViewHolder(
    val binding: ParticipantBinding,
    val viewLifecycleOwner: LifecycleOwner,
    onParticipantClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /** The polling job of the participant shown now; cancelled before the row is reused. */
    var job: Job? = null

    init {
        bindCallback(onParticipantClick)
    }

    /** Clears what the previous participant left in the row, including a pending image load. */
    fun reset() {
        // Cancels a pending image request before clearing, so an image still loading for the last
        // participant cannot appear on this one.
        binding.image.dispose()
        binding.image.setImageDrawable(null)
        binding.position.text = ""
        binding.status.text = ""
        binding.time.text = ""
        (binding.progress as DonutProgress).setProgress(0f)
    }

    /**
     * Shows position, status, progress and time of [participant]. Before the race there is no
     * position yet, and the time stays empty until the participant has started.
     */
    fun bindStatus(participant: Participant, raceState: RaceState?) {
        val stats = participant.computeProgress()
        // The list's raceState hides the position before the race, while the time below checks the
        // participant's own state.
        binding.position.text = if (raceState == RaceState.BEFORE) "" else participant.getPositionText()
        binding.status.text = stats.formatStatus(itemView.context, null)
        (binding.progress as DonutProgress).setProgress(stats.progressFraction())
        binding.time.text =
            if (participant.state.raceState == RaceState.BEFORE) "" else participant.getFormattedDuration()
    }

    /** Refreshes the row every second; it ends only when the calling coroutine is cancelled. */
    suspend fun poll(participant: Participant, raceState: RaceState?) {
        // delay is the point where cancellation lands, so cancelling the job ends the loop there;
        // bindStatus runs first, so the row is current at once.
        while (true) {
            bindStatus(participant, raceState)
            delay(1000)
        }
    }
}

/** The participant's initials, as the row shows them without a photo. */
internal val Participant.initials: String
    get() = getInitials()

/** The participant's first and last name. */
internal val Participant.fullName: String
    get() = getFullName()

/** The address of the profile picture; null shows the initials instead. */
internal val ParticipantProfile.image: String?
    get() = imageUrl
