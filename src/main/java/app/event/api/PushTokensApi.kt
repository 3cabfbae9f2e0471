/*
 * Retrofit declarations that register and delete push tokens, both passing their data as flat
 * string maps.
 */
package app.event.api

import nu.veldezo.shared.data.network.Enveloped
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.QueryMap

public interface PushTokensApi {
    @POST("push-tokens")
    @Enveloped
    public suspend fun registerPushTokens(@Body body: Map<String, String>): Any

    /**
     * Each map entry becomes a query parameter, since this DELETE sends no body.
     */
    @DELETE("push-tokens")
    public suspend fun deletePushTokens(@QueryMap query: Map<String, String>)
}
