package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * The participants the user follows at the event.
 */
@JsonClass(generateAdapter = true)
data class FollowingResponse(
    @JvmField val participants: List<Participant>,
) {
    /**
     * The followed participants; the same as participants.
     */
    val following: List<Participant>
        get() = participants
}
