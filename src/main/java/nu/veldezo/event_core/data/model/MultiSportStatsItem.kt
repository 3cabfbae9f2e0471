package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import java.time.Duration

/**
 * A participant's result in one sport of a multisport race: time, distance in metres and
 * average speed in metres per second, each missing until known.
 */
@JsonClass(generateAdapter = true)
data class MultiSportStatsItem(
    @JvmField val sport: Sport,
    @JvmField val duration: Duration?,
    @JvmField val distance: Double?,
    @JvmField val speed: Double?,
)
