/*
 * Enumerates how GPS passings are triggered; Race falls back to TIMELINE when trigger_type is
 * absent.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * What records a passing of a GPS-tracked participant: a timeline crossing, a covered distance, or both. The Json names are the wire values.
 */
enum class PassingTriggerType {
    @Json(name = "timeline") TIMELINE,
    @Json(name = "distance") DISTANCE,
    @Json(name = "mixed") MIXED
}
