package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Participant counts of a race; every count may be missing, and an all-null instance stands for
 * a race without statistics.
 */
@JsonClass(generateAdapter = true)
data class RaceStats(
    @JvmField val total: Int? = null,
    @Json(name = "male_total") @JvmField val maleTotal: Int? = null,
    @Json(name = "female_total") @JvmField val femaleTotal: Int? = null,
    @JvmField val started: Int? = null,
    @JvmField val finished: Int? = null,
    @JvmField val running: Int? = null,
)
