package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * Whether the event has notifications the user has not seen yet.
 */
@JsonClass(generateAdapter = true)
data class NotificationsUnread(
    @JvmField val unread: Boolean,
)
