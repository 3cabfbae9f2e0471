/*
 * Retrofit declarations for an event's notifications: pages of them, the unread state, marking one
 * or all as read, and stopping live-tracking notifications. The first page comes from the event
 * path, and later pages from a cursor URL passed to getNotificationsPage.
 */
package app.event.api

import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.data.model.NotificationsUnread
import nu.veldezo.shared.data.model.PagedCollection
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

public interface NotificationsApi {
    @GET("events/{eventId}/notifications")
    public suspend fun getNotifications(@Path("eventId") eventId: Long): PagedCollection<Notification>

    @POST("events/{eventId}/notifications/{id}/read")
    public suspend fun markNotificationRead(@Path("id") notificationId: Long, @Path("eventId") eventId: Long)

    @POST("events/{eventId}/notifications/read-all")
    public suspend fun markAllNotificationsRead(@Path("eventId") eventId: Long)

    @GET
    public suspend fun getNotificationsPage(@Url cursor: String?): PagedCollection<Notification>

    @GET("events/{eventId}/notifications/unread")
    public suspend fun getNotificationsUnread(@Path("eventId") eventId: Long): NotificationsUnread

    /**
     * Stops this device's live tracking notifications for the event.
     */
    @DELETE("events/{eventId}/notifications/live-tracking")
    public suspend fun unsubscribeFromLiveTracking(@Path("eventId") eventId: Long)
}
