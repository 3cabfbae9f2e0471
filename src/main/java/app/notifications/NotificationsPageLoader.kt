/*
 * Runs one page load as a coroutine body and brackets the fetch with isLoading, so the flag is
 * cleared even when the fetch throws or is cancelled.
 */
package app.notifications

import app.repository.fetchNotificationsPage
import nu.veldezo.event_core.feature.notifications.NotificationsViewModel

/**
 * Loads the notifications page at the cursor URL [next] (the stored pagination's next link): its
 * items are added after the ones shown and its pagination replaces the stored one. completion is
 * the continuation a compiled suspend lambda is built with; callers pass null.
 */
class NotificationsPageLoader(
    private val viewModel: NotificationsViewModel,
    private val next: String,
    private val completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.isLoading.value = true
        try {
            // The fetch result is invoked at once; if it throws, the three updates below are
            // skipped and the pagination and items stay as they were.
            val page = viewModel.notificationsRepository.fetchNotificationsPage(next).invoke()
            viewModel.pagination = page.pagination
            // Appending keeps the earlier pages; a null list counts as empty.
            viewModel.items.value = viewModel.items.value.orEmpty() + page.items
            viewModel.updateVisibleItems()
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
