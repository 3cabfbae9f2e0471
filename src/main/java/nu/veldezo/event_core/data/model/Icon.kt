/*
 * Links each icon name the server sends to the drawable resource the app shows for it, with Moshi
 * matching the JSON string against the Json names.
 */
package nu.veldezo.event_core.data.model

import com.mylaps.eventapp.ljubljanamarathon.R
import com.squareup.moshi.Json

/**
 * Icon the server names for points of interest, shortcuts, timetable items and social links;
 * imageRes is the drawable shown for it. Unknown wire values read as null.
 */
enum class Icon(val imageRes: Int) {
    @Json(name = "start") START(R.drawable.ic_poi_start),
    @Json(name = "general_social") GENERAL_SOCIAL(R.drawable.ic_social_general),
    @Json(name = "unknown") UNKNOWN(R.drawable.ic_poi_unknown),
    @Json(name = "split") SPLIT(R.drawable.ic_marker_split),
    @Json(name = "finish") FINISH(R.drawable.ic_finish)
}
