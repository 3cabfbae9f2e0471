/*
 * Header button kinds read from their wire names. Each maps to navigation directions that a caller
 * passes to a navigation call, or to null when the button opens its URL instead.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * What a header button opens; the Json names are the wire values.
 */
enum class ButtonAction {
    @Json(name = "selfie") SELFIE,
    @Json(name = "live_tracking") LIVE_TRACKING,
    @Json(name = "ranking") RANKING,
    @Json(name = "registration") REGISTRATION;

    /** Where the button navigates in the app; null for registration, which opens the button URL. */
    val directions: androidx.navigation.NavDirections?
        get() = when (this) {
            SELFIE -> androidx.navigation.ActionOnlyNavDirections(com.mylaps.eventapp.ljubljanamarathon.R.id.action_global_selfieFragment)
            LIVE_TRACKING -> app.TrackingDirections(-1L, -1L)
            RANKING -> androidx.navigation.ActionOnlyNavDirections(com.mylaps.eventapp.ljubljanamarathon.R.id.action_global_ranking_list)
            REGISTRATION -> null
        }
}
