/*
 * Holds no field of its own: each get and set goes straight to AppPreferences, so every read sees
 * the last value written.
 */
package eventcard

import app.preferences.AppPreferences

/**
 * State the event cards keep across screens: the ranking last viewed, stored in the preferences
 * (null when none).
 */
object EventCardViewHolder {

    var lastViewedRanking: Long?
        get() = AppPreferences.getLastViewedRanking()
        set(value) = AppPreferences.setLastViewedRanking(value)
}
