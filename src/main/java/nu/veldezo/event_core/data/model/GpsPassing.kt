package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * A passing detected on the phone from GPS, sent to the server: which participant passed which
 * timing loop, when, and at what speed (metres per second).
 */
@JsonClass(generateAdapter = true)
data class GpsPassing(
    @Json(name = "participant_id") @JvmField val participantId: Long,
    @Json(name = "timeline_id") @JvmField val timelineId: Long,
    @Json(name = "passing_time") @JvmField val passingTime: ZonedDateTime,
    @JvmField val speed: Double,
)
