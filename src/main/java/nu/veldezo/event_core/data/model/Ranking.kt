package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A ranking of a race; filterable tells whether the ranking can be filtered. Stored in the
 * ranking table with the same fields.
 */
@JsonClass(generateAdapter = true)
data class Ranking(
    @JvmField val id: Long,
    @JvmField val name: String,
    @Json(name = "race_id") @JvmField val raceId: Long,
    @JvmField val status: RankingStatus,
    @JvmField val filterable: Boolean,
)
