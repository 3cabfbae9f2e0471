/*
 * Retrofit declarations for an event's widgets: the list of them as ListShortcut, and one widget
 * by id as a Shortcut.
 */
package app.event.api

import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.Shortcut
import retrofit2.http.GET
import retrofit2.http.Path

public interface WidgetsApi {
    @GET("events/{id}/widgets")
    public suspend fun getEventWidgets(@Path("id") eventId: Long): List<ListShortcut>

    @GET("events/{eventId}/widgets/{id}")
    public suspend fun getWidget(@Path("id") shortcutId: Long, @Path("eventId") eventId: Long): Shortcut
}
