/*
 * Reads the token through ViewUtils.getAuthToken and writes it as Moshi JSON into the same default
 * preferences.
 */
package app.session

import app.telemetry.ViewUtils
import nu.veldezo.sportid.data.model.AuthToken

/**
 * The signed-in user's token pair as stored under "token" in the default preferences; setting
 * null removes it.
 */
var prefAuthToken: AuthToken?
    get() = ViewUtils.getAuthToken()
    set(value) {
        val editor = ViewUtils.defaultPreferences.edit()
        if (value == null) {
            editor.remove("token")
        } else {
            editor.putString("token", ViewUtils.moshi.adapter(AuthToken::class.java).toJson(value))
        }
        // apply changes the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }
