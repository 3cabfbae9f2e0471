package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Duration
import java.time.ZonedDateTime

/**
 * The participant's latest timing passing: when it was, the speed then, the race time at that
 * point, the time spent paused so far and the distance covered in metres.
 */
@JsonClass(generateAdapter = true)
data class LastPassing(
    @JvmField val speed: Double,
    @JvmField val timestamp: ZonedDateTime,
    @JvmField val duration: Duration?,
    @Json(name = "paused_duration") @JvmField val pausedDuration: Duration? = null,
    @JvmField val distance: Double? = null,
) {
    /**
     * When the passing was; the same as timestamp.
     */
    val time: ZonedDateTime
        get() = timestamp
}
