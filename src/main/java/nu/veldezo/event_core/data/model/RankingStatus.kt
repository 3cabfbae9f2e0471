/*
 * Enumerates the two wire statuses of a ranking and maps each to the string resource that labels
 * it. The when is exhaustive, so a new constant needs its own label.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * Whether a ranking is final; the Json names are the wire values.
 */
enum class RankingStatus {
    @Json(name = "official") OFFICIAL,
    @Json(name = "unofficial") UNOFFICIAL
    ;

    /** The label shown above a ranking with this status. */
    val textRes: Int
        get() = when (this) {
            OFFICIAL -> com.mylaps.eventapp.ljubljanamarathon.R.string.ranking_status_official
            UNOFFICIAL -> com.mylaps.eventapp.ljubljanamarathon.R.string.ranking_status_unofficial
        }
}
