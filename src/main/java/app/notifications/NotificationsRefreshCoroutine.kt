/*
 * Refreshes a NotificationsViewModel. It loads cached notifications first, then unwraps the
 * repository's loadPagedCollectionContinuation result and stores its pagination on the view model,
 * then awaits eventDelayTick, and last updates the visible items. The class exposes the same
 * sequence as a suspend lambda whose scope argument is unused.
 */
package app.notifications

import app.repository.eventDelayTick
import app.repository.loadPagedCollectionContinuation
import app.telemetry.ViewVisibility
import nu.veldezo.event_core.feature.notifications.NotificationsViewModel

suspend fun refreshNotifications(host: NotificationsViewModel) {
    host.loadCachedNotifications()

    // A null unwrapped result leaves the view model's existing pagination untouched.
    ViewVisibility.unwrapResource(
        ViewVisibility.runSuspending(
            host.notificationsRepository.loadPagedCollectionContinuation()
        )
    )?.let { host.pagination = it.pagination }

    ViewVisibility.unwrapResource(
        ViewVisibility.runSuspending(
            host.notificationsRepository.eventDelayTick()
        )
    )

    host.updateVisibleItems()
}

/**
 * Pull-to-refresh of the notifications. completion is the continuation a compiled suspend lambda
 * is built with; callers pass null.
 */
class NotificationsRefreshCoroutine(
    private val viewModel: NotificationsViewModel,
    private val completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        refreshNotifications(viewModel)
    }
}
