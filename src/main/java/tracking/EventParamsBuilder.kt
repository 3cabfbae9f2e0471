/*
 * A fluent builder: each add call writes into the shared params object and returns the same
 * builder for chaining.
 */
package tracking

import app.chat.model.AppUser
import app.tracking.JsonOptions

/**
 * Starts the parameters of a chat analytics event; addAppUser puts in the app user's server id,
 * when the user has one.
 */
class EventParamsBuilder {
    val params: JsonOptions = JsonOptions(14)

    fun addAppUser(appUser: AppUser): EventParamsBuilder {
        val serverId = appUser.serverId
        // A user without a server id adds nothing, and params is left as it was.
        if (serverId != null) {
            params.putLong(serverId, "appUserId", "app_user_id")
        }
        return this
    }
}
