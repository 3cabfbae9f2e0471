/*
 * The three race phases; ParticipantState maps each participant status onto one of them.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * Phase of a race relative to its start and finish; the Json names are the wire values.
 */
enum class RaceState {
    @Json(name = "before") BEFORE,
    @Json(name = "during") DURING,
    @Json(name = "after") AFTER
}
