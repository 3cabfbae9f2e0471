/*
 * Each sport carries its wire key plus string, icon and colour resources, and getColor resolves
 * the colour for a context. Moshi matches the JSON string against the @Json names, so a constant's
 * key and its @Json name must stay equal, for example running for RUNNING, or parsing and
 * filtering would disagree.
 */
package nu.veldezo.event_core.data.model

import android.content.Context
import androidx.core.content.ContextCompat
import com.mylaps.eventapp.ljubljanamarathon.R
import com.squareup.moshi.Json

/**
 * Sport of a race. key is the wire value, also used as filter value; nameRes, iconRes and
 * colorRes are how the sport is shown.
 */
enum class Sport(val key: String, val nameRes: Int, val iconRes: Int, val colorRes: Int) {
    @Json(name = "running") RUNNING("running", R.string.sport_running, R.drawable.ic_sport_running, R.color.sport_running),
    @Json(name = "cycling") CYCLING("cycling", R.string.sport_cycling, R.drawable.ic_sport_cycling, R.color.sport_cycling),
    @Json(name = "swimming") SWIMMING("swimming", R.string.sport_swimming, R.drawable.ic_sport_swimming, R.color.sport_swimming),
    @Json(name = "triathlon") TRIATHLON("triathlon", R.string.sport_triathlon, R.drawable.ic_sport_triathlon, R.color.sport_triathlon),
    @Json(name = "multisport") MULTISPORT("multisport", R.string.sport_multisport, R.drawable.ic_sport_multisport, R.color.sport_multisport),
    @Json(name = "walking") WALKING("walking", R.string.sport_walking, R.drawable.ic_sport_walking, R.color.sport_walking),
    /**
     * Keys use lower case with underscores, e.g. inline_skating, and must match the wire value
     * exactly.
     */
    @Json(name = "inline_skating") INLINE_SKATING("inline_skating", R.string.sport_inline_skating, R.drawable.ic_sport_inline_skating, R.color.sport_inline_skating),
    @Json(name = "ice_skating") ICE_SKATING("ice_skating", R.string.sport_ice_skating, R.drawable.ic_sport_ice_skating, R.color.sport_ice_skating),
    @Json(name = "biathlon") BIATHLON("biathlon", R.string.sport_biathlon, R.drawable.ic_sport_biathlon, R.color.sport_biathlon),
    @Json(name = "obstacle_run") OBSTACLE_RUN("obstacle_run", R.string.sport_obstacle_run, R.drawable.ic_sport_obstacle_run, R.color.sport_obstacle_run),
    /**
     * UNKNOWN only comes from the JSON string unknown; nothing shown maps other strings to it.
     */
    @Json(name = "unknown") UNKNOWN("unknown", R.string.sport_unknown, R.drawable.ic_sport_unknown, R.color.sport_unknown);

    /**
     * Returns a resolved colour int, not the resource id, so the result can go straight to a paint
     * or view.
     */
    fun getColor(context: Context): Int = ContextCompat.getColor(context, colorRes)

    /** Whether a race of this sport combines several disciplines (split into legs). */
    fun isMultiSport(): Boolean = this == TRIATHLON || this == MULTISPORT || this == BIATHLON
}
