/*
 * Implements the navigator callback by building a DispatchLambda for the given activity and
 * invoking it at once; the navigator itself keeps no state.
 */
package app.auth

import android.app.Activity
import app.dispatch.DispatchLambda
import nu.veldezo.sportid.ApplicationNavigator

/**
 * The app's side of the sport id screens' navigation (registered in Koin): after a password reset
 * was requested, the success screen asks the user to check their mail (DispatchLambda's
 * forgot-password case, which opens it and closes the form).
 */
class CheckEmailNavigator : ApplicationNavigator {
    override fun forgotPasswordToCheckEmail(activity: Activity) {
        DispatchLambda(30, activity).invoke(true)
    }
}
