/*
 * Returns the app link SharedPreferences, opening a private preferences file through the Facebook
 * SDK's application context on each call.
 */
package app.applink

import android.content.Context
import android.content.SharedPreferences
import com.facebook.FacebookSdk

internal object AppLinkPreferencesProvider : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return FacebookSdk.getApplicationContext()
            .getSharedPreferences(
                "com.facebook.sdk.APPLINK_INFO",
                Context.MODE_PRIVATE)
    }
}
