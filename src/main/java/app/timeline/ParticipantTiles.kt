/*
 * Kotlin extensions that feed the participant and own-profile tiles: initials for the circles, the
 * avatar, a race state that falls back to BEFORE, and a progress percentage. The two trackProgress
 * loops poll that percentage into the tile's ring. Each loop ends only through cancellation, so
 * the coroutine scope that launches it decides how long it runs.
 */
package app.timeline

import app.event.list.ParticipantStats
import app.ui.list.ProfileProgressHolder
import app.ui.list.ProgressHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import kotlin.coroutines.coroutineContext

/** The participant row's click callbacks: 0 the profile placeholder, 1 the add-participant tile. */
typealias TimelineClickCallback = TimelineActionCallback

/** The text of a tile's initials circle. */
fun Participant.getDisplayName(): String = getInitials()

/** The text of the own-profile tile's initials circle. */
fun Profile.displayName(): String = getInitials()

/** The profile picture shown on the own-profile tile. */
val Profile.imageUrl: String?
    get() = avatarUrl

/** The race's state; a participant without a race counts as not started. */
fun Race?.getRaceState(): RaceState = this?.state ?: RaceState.BEFORE

/** The participant's progress through the race now. */
fun Participant.progress(): ParticipantStats = computeProgress()

/** The progress as a percentage for the progress ring, 0 to 100. */
fun ParticipantStats.percentage(): Float = progressFraction() * 100f

/** Updates the tile's progress ring once a second until the coroutine is cancelled. */
suspend fun ProgressHolder.trackProgress(participant: Participant) {
    // isActive is checked before each pass, so a cancelled job stops here or inside delay, which
    // throws on cancellation.
    while (coroutineContext.isActive) {
        // Recomputed from the participant on every pass; a fraction of 0.42 is set as 42f.
        binding.progress.progress = participant.progress().percentage()
        delay(1000)
    }
}

/** Updates the own-profile tile's progress ring once a second until the coroutine is cancelled. */
suspend fun ProfileProgressHolder.trackProgress(participant: Participant) {
    while (coroutineContext.isActive) {
        // Same loop as above, but writing to the own-profile holder's binding.
        binding.progress.progress = participant.progress().percentage()
        delay(1000)
    }
}
