package preferences

import app.preferences.AppPreferences
import nu.veldezo.event_core.data.model.ProfileRole

/**
 * Profile choices stored in the app preferences.
 */
object ProfilePreferences {

    /** The role picked for the selected event, or null when none is stored. */
    val role: ProfileRole?
        get() = AppPreferences.getSelectedRole()
}
