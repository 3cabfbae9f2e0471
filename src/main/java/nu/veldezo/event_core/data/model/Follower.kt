package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A user who follows the user's participant; name may be empty for anonymous followers, and
 * eventName is the event they follow from, when shown.
 */
@JsonClass(generateAdapter = true)
data class Follower(
    @JvmField val id: Long,
    @JvmField val name: String,
    @Json(name = "avatar_url") @JvmField val avatarUrl: String?,
    @Json(name = "event_name") @JvmField val eventName: String?,
)
