package nu.veldezo.sportid

import android.app.Activity

/**
 * Navigation the host app provides to the sport id screens, for steps that leave them.
 */
interface ApplicationNavigator {

    /**
     * Opens the screen telling the user to check their mail after a password reset was requested.
     */
    fun forgotPasswordToCheckEmail(activity: Activity)
}
