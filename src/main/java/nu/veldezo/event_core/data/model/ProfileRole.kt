/*
 * Enumerates the roles a user can take at the event under their wire names and maps each to a
 * string resource for display. The companion gives onboarding code static aliases for three of the
 * constants.
 */
package nu.veldezo.event_core.data.model

import com.mylaps.eventapp.ljubljanamarathon.R
import com.squareup.moshi.Json

/**
 * Role the user takes at the event; the Json names are the wire values.
 */
enum class ProfileRole {
    @Json(name = "participant") PARTICIPANT,
    @Json(name = "supporter") SUPPORTER,
    @Json(name = "volunteer") VOLUNTEER,
    /**
     * ACCESS has no onboarding alias below, so code reaches it only through the wire value or the
     * enum itself.
     */
    @Json(name = "access") ACCESS;

    /** The string resource naming the role, as the role setup and settings screens show it. */
    fun getNameRes(): Int = when (this) {
        PARTICIPANT -> R.string.participant
        SUPPORTER -> R.string.supporter
        VOLUNTEER -> R.string.volunteer
        ACCESS -> R.string.access_vip
    }

    companion object {
        /**
         * The names the onboarding screen gives the three roles it offers; a family member comes
         * along as a supporter.
         */
        @JvmField val participant = PARTICIPANT
        @JvmField val family = SUPPORTER
        @JvmField val volunteer = VOLUNTEER
    }
}
