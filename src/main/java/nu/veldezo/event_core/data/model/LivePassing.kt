package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Duration
import java.time.ZonedDateTime

/**
 * A passing pushed live for a followed participant; stored in the live_passing table with the
 * same fields. delayedTime is how late the passing was reported, if known.
 */
@JsonClass(generateAdapter = true)
data class LivePassing(
    @Json(name = "chip_code") @JvmField val chipCode: String,
    @JvmField val participant: Participant,
    @Json(name = "passing_time") @JvmField val passingTime: ZonedDateTime,
    @JvmField val speed: Double,
    @Json(name = "timeline") @JvmField val timingLoop: TimingLoop,
    @Json(name = "timeline_name") @JvmField val timelineName: String,
    @Json(name = "race_id") @JvmField val raceId: Int,
    @Json(name = "distance_from_start") @JvmField val distanceFromStart: Double,
    @JvmField val lap: Int,
    @Json(name = "delayed_time") @JvmField val delayedTime: Duration?,
) {
    /** The timing loop under the name the Room insert adapter reads (the JSON "timeline"). */
    @Transient
    @JvmField val timeline: TimingLoop = timingLoop

    /**
     * When the participant passed; the same as passingTime.
     */
    val timestamp: ZonedDateTime
        get() = passingTime

    /**
     * Race time of the participant at this passing, counted from the participant's start.
     */
    val duration: Duration
        get() = Duration.between(participant.start, passingTime)
}
