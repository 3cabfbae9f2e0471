package app.repository

/**
 * Stops the live tracking notifications of the event; a failed request comes back as a failure
 * instead of being thrown.
 */
suspend fun NotificationRepository.unsubscribeFromLiveTrackingForEvents(eventId: Long): Result<Unit> =
    safeApiCall { notificationApi.unsubscribeFromLiveTracking(eventId) }
