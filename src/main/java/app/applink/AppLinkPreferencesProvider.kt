package app.applink

import android.content.Context
import android.content.SharedPreferences
import r9.p_2

/**
 * Each call asks the Context returned by p_2.a() for the app link preferences file, which is
 * opened in private mode.
 */
internal object AppLinkPreferencesProvider : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return p_2.a()
            .getSharedPreferences(
                "com.facebook.sdk.APPLINK_INFO",
                Context.MODE_PRIVATE)
    }
}
