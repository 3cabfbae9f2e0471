/*
 * Maps a row position to one of the adapter's callbacks, so one class serves several click
 * listeners.
 */
package app.notifications

import nu.veldezo.event_core.data.model.Notification

/**
 * Click on a notifications list row, given as its adapter position; [kind] picks the action:
 * 0 opens the notification, 1 removes it, any other kind removes all notifications.
 */
class NotificationClickHandler(private val adapter: NotificationsAdapter, private val kind: Int) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // getOrNull turns a stale or out-of-range position into a no-op for kinds 0 and 1; any
        // other kind still removes all.
        val item = adapter.currentList.getOrNull(position)
        when (kind) {
            0 -> (item as? Notification)?.let(adapter.onNotificationClicked)
            1 -> (item as? Notification)?.let(adapter.onDeleteClicked)
            else -> adapter.onDeleteAllClicked()
        }
    }
}
