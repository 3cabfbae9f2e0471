package nu.veldezo.event_core.global

import app.preferences.AppPreferences
import com.squareup.moshi.Json

/**
 * App features an event can switch on; the Json names are the wire values of the event's feature
 * list. UNKNOWN stands for wire values this app does not know.
 */
enum class Feature {
    @Json(name = "live_tracking") LIVE_TRACKING,
    @Json(name = "rankings") RANKINGS,
    @Json(name = "profile") PROFILE,
    @Json(name = "gps_tracking") GPS_TRACKING,
    @Json(name = "unknown") UNKNOWN;

    /**
     * Whether the feature is on in the stored feature settings; with nothing stored every feature
     * counts as on.
     */
    fun isEnabled(): Boolean = AppPreferences.getEnabledFeatures().contains(this)

    /** The feature's name as the feature settings list shows it, e.g. "Live tracking". */
    val title: String
        get() = name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

    /** Runs [action] when the feature is on; otherwise nothing happens. */
    fun applyIfEnabled(action: () -> Any?) {
        if (isEnabled()) {
            action()
        }
    }
}
