package nu.veldezo.event_core.gps_tracking

import com.squareup.moshi.JsonClass
import java.time.Duration
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TimingLoop

/**
 * The last timing loop a GPS-tracked participant passed, when, and the participant's speed then
 * (metres per second). Stored as JSON with the live tracking session.
 */
@JsonClass(generateAdapter = true)
data class LastGpsPassing(
    @JvmField val timeline: TimingLoop?,
    @JvmField val time: ZonedDateTime,
    @JvmField val speed: Double,
) {

    /**
     * Whether reaching [next] at [passingTime] is physically plausible for [sport]: the average
     * speed from the last loop must be above zero and below the top speed of the sport. Without a
     * last loop every passing is plausible.
     */
    fun isSpeedValid(next: TimingLoop, passingTime: ZonedDateTime, sport: Sport): Boolean {
        val last = timeline ?: return true
        val seconds = Duration.between(time, passingTime).seconds
        if (seconds <= 0) return false
        val metres = next.distance_from_start - last.distance_from_start
        if (metres <= 0.0) return false
        return metres / seconds <= maxSpeed(sport)
    }

    private fun maxSpeed(sport: Sport): Double = when (sport) {
        Sport.CYCLING, Sport.TRIATHLON, Sport.MULTISPORT -> MAX_CYCLING_SPEED
        Sport.INLINE_SKATING, Sport.ICE_SKATING -> MAX_SKATING_SPEED
        Sport.WALKING -> MAX_WALKING_SPEED
        Sport.SWIMMING -> MAX_SWIMMING_SPEED
        else -> MAX_RUNNING_SPEED
    }

    private companion object {
        // Metres per second, a little above what the fastest athletes reach.
        const val MAX_CYCLING_SPEED = 25.0
        const val MAX_SKATING_SPEED = 18.0
        const val MAX_RUNNING_SPEED = 12.0
        const val MAX_WALKING_SPEED = 4.0
        const val MAX_SWIMMING_SPEED = 3.0
    }
}
