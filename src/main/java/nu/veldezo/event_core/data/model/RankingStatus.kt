package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * Whether a ranking is final; the Json names are the wire values.
 */
enum class RankingStatus {
    @Json(name = "official") OFFICIAL,
    @Json(name = "unofficial") UNOFFICIAL
}
