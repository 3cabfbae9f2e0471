package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * Whether the event has notifications the user has not seen yet.
 */
@JsonClass(generateAdapter = true)
data class NotificationsUnread(
    @JvmField val unread: Boolean,
) {
    /** The unread state as a count flag: 1 while something is unread, otherwise 0. */
    val unreadCount: Int
        get() = if (unread) 1 else 0
}
