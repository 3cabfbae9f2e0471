package nu.veldezo.event_core.feature.notifications

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.register.coroutines.RegisterViewModel
import kotlinx.coroutines.launch
import app.notifications.NotificationSender
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.shared.data.model.Pagination
import app.repository.NotificationRepository
import util.debounce

class NotificationsViewModel(
    val notificationsRepository: NotificationRepository,
    val tracker: NotificationSender,
) : RegisterViewModel() {

    @JvmField
    var pagination: Pagination? = null

    val items: MediatorLiveData<List<Notification>>

    val visibleItems: MediatorLiveData<List<Notification>>

    /** True while a page of notifications is being synced. */
    val isLoading = MutableLiveData(false)

    /** Shows the notifications cached for the selected event at once, before any sync. */
    suspend fun loadCachedNotifications() {
        items.value = notificationsRepository.loadCachedNotifications()
    }

    /** Emits the current list again, so the screen redraws it (read states may have changed). */
    fun updateVisibleItems() {
        visibleItems.value = items.value
    }

    init {
        // Repository updates are debounced by 200 ms, so a burst of updates gives one list.
        val notifications = notificationsRepository.observeNotifications().debounce(viewModelScope, 200L)
        val mediator = MediatorLiveData<List<Notification>>()
        mediator.addSource(notifications) { mediator.value = it }
        items = mediator
        // Both names point to the same mediator, so local deletions through visibleItems also
        // change items.
        visibleItems = items

        viewModelScope.launch {
            // The returned pagination is stored for the next sync; this first call passes null.
            isLoading.value = true
            notificationsRepository.notificationsSync(pagination).also { pagination = it }
            isLoading.value = false
        }
    }
}
