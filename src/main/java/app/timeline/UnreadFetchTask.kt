/*
 * Delegates to refreshNotifications and returns once that call does; no result is read here.
 */
package app.timeline

import nu.veldezo.event_core.feature.timeline.TimelineViewModel

/**
 * Refreshes the stored notifications, from which the unread count is read.
 */
internal suspend fun UnreadFetchTask(viewModel: TimelineViewModel) {
    viewModel.notificationsRepository.refreshNotifications()
}
