package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * How many events there are of one sport.
 */
@JsonClass(generateAdapter = true)
data class SportCount(
    @JvmField val sport: Sport,
    @JvmField val count: Int,
)
