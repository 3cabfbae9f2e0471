/*
 * Retrofit declarations for rankings. A call lists the rankings of a race, another fetches the
 * results of one ranking with a search text and extra filters, and later pages are fetched by
 * cursor URL into the same RankingPagedCollection type.
 */
package app.event.api

import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingPagedCollection
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

public interface RankingsApi {
    @GET("events/{eventId}/races/{raceId}/rankings")
    public suspend fun getRankings(@Path("raceId") raceId: Long, @Path("eventId") eventId: Long): List<Ranking>

    /**
     * searchQuery is non-null and so always sent. Each entry in filters becomes its own query
     * parameter, so a map of two entries adds two parameters after it.
     */
    @GET("events/{eventId}/races/{raceId}/rankings/{rankingId}/results")
    public suspend fun getRankingResults(@Path("raceId") raceId: Long, @Path(value = "rankingId") ranking: Long, @Path("eventId") eventId: Long, @Query(value = "query") searchQuery: String, @QueryMap filters: Map<String, String>): RankingPagedCollection

    @GET
    public suspend fun getRankingsPage(@Url cursor: String?): RankingPagedCollection

    /**
     * Searches the results of one ranking of the event by name or start number.
     */
    @GET("events/{eventId}/rankings/{rankingId}/search")
    public suspend fun searchRanking(@Path(value = "rankingId") rankingId: Long, @Path("eventId") eventId: Long, @Query(value = "query") searchQuery: String): RankingPagedCollection
}
