/*
 * Retrofit declaration of a single suspending GET that fetches one article of an event by the
 * event and article ids.
 */
package app.event.api

import nu.veldezo.event_core.data.model.Article
import retrofit2.http.GET
import retrofit2.http.Path

public interface ArticlesApi {
    @GET("events/{eventId}/articles/{id}")
    public suspend fun getArticle(@Path("id") articleId: Long, @Path("eventId") eventId: Long): Article
}
