/*
 * Provides the two pending GPS setup states as shared instances whose resource ids feed
 * GpsSetupItem. Because the constructor is private, no other instances of this class exist, so
 * callers can compare by reference. The disabled state uses the same string for its status line
 * and its button.
 */
package app.profile.setup

import com.mylaps.eventapp.ljubljanamarathon.R

/**
 * The two states in which GPS still has to be set up. The main button of the first opens the
 * location settings, of the second asks for the location permission. Each is reachable under two
 * names.
 */
class GpsSetupStatus private constructor(statusText: Int, description: Int, color: Int, buttonText: Int) :
    GpsSetupItem(statusText, description, color, buttonText) {

    companion object {
        /** Location is switched off on the device. */
        @JvmField
        val GPS_DISABLED = GpsSetupStatus(
            R.string.profile_setup_gps_enable_gps,
            R.string.profile_setup_gps_description,
            R.color.gps_disabled,
            R.string.profile_setup_gps_enable_gps
        )

        /**
         * Points to the same object, so LOCATION_OFF === GPS_DISABLED holds.
         */
        @JvmField
        val LOCATION_OFF = GPS_DISABLED

        /** The app may not read the location. */
        @JvmField
        val PERMISSION_DENIED = GpsSetupStatus(
            R.string.gps_tracking_permission_rationale_title,
            R.string.gps_tracking_permission_rationale_message,
            R.color.gps_disabled,
            R.string.gps_tracking_permission_rationale_grant
        )

        /**
         * Points to the same object, so NO_PERMISSION === PERMISSION_DENIED holds.
         */
        @JvmField
        val NO_PERMISSION = PERMISSION_DENIED
    }
}
