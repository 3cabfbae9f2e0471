/*
 * Marks all notifications read for the selected event; flag 0 is set only after that call returns,
 * so a thrown error leaves it unset.
 */
package app.repository

import app.map.ObservableFlags
import app.icons.DrawableIcons

suspend fun NotificationRepository.eventDelayTick() {
    notificationApi.markAllNotificationsRead(DrawableIcons.selectedEventId())
    ObservableFlags.setFlag(0)
}
