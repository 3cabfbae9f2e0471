package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import java.time.Duration

/**
 * The `replay` object of a participant: present once the participant's timing passings can be
 * replayed, with the race time the replay covers (from the start to the last passing).
 */
@JsonClass(generateAdapter = true)
data class ParticipantReplay(
    @JvmField val duration: Duration,
)
