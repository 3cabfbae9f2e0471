package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Duration

/**
 * A timing passing of a participant replayed in the race replay: at which loop, when, the race
 * time then, the participant's position then and the speed (metres per second) to extrapolate
 * with until the next passing.
 */
@JsonClass(generateAdapter = true)
data class ReplayPassing(
    @JvmField val id: Long,
    @Json(name = "participant_id") @JvmField val participantId: Long,
    @Json(name = "display_name") @JvmField val displayName: String,
    @Json(name = "image_url") @JvmField val imageUrl: String?,
    @Json(name = "timeline_id") @JvmField val loopId: Long,
    @JvmField val type: TimingLoopType,
    @JvmField val time: Duration,
    @JvmField val duration: Duration,
    @JvmField val position: Int?,
    @Json(name = "speed") @JvmField val speedFactor: Double,
) {
    /** The role of the loop passed (start, split or finish). */
    val loopType: TimingLoopType get() = type

    /** Metres per second to extrapolate with until the next passing. */
    val speed: Double get() = speedFactor

    /** The route point of the passing ([position]), as the list the route lookup starts from; empty when unknown. */
    val pathIndices: List<Int> get() = listOfNotNull(position)

    /** The name shown on the replay card, as Java callers read it. */
    fun displayName(): String = displayName

    /** The role of the loop passed, which picks how the replay card refreshes its status. */
    val status: TimingLoopType get() = type

    /** The marker label: the initials of [displayName], e.g. "JD" for "John Doe". */
    fun label(): String =
        displayName.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }
}
