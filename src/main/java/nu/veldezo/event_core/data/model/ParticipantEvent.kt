package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter that parses this type.
 */
@JsonClass(generateAdapter = true)
data class ParticipantEvent(
    @JvmField val id: Long,
    val name: String,
) {
    /** The event's name, for callers that read it as a method. */
    fun name(): String = name
}
