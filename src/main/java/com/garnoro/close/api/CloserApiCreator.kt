/*
 * Builds the Retrofit client for the Close API. It checks that a base URL and an access token were
 * supplied, then adds an OkHttp interceptor that stamps the token on every outgoing request.
 * Finally it wires a Moshi converter for JSON bodies.
 */
package com.garnoro.close.api

import com.squareup.moshi.Moshi
import com.garvizo.close.channel.sdk.CloseChannelException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date

object CloserApiCreator {
    /**
     * As a getter it builds a fresh Moshi on each access; the Date adapter is added before the
     * reflective Kotlin factory so Moshi picks it first for Date fields, and nullSafe maps JSON
     * null to a null Date.
     */
    private val configuredMoshi: Moshi
        get() = Moshi.Builder()
            .add(
                Date::class.java,
                Rfc3339DateJsonAdapter().nullSafe()
            ).add(
                KotlinJsonAdapterFactory()
            ).build()

    fun createApi(baseUrl: String?, apiAccessToken: String?): CloserApi {
        val moshi = configuredMoshi
        // Both values are checked before anything is built, so a missing property fails at once
        // with CloseChannelException rather than as a later network error.
        if (baseUrl == null) {
            throw CloseChannelException("api_base_url property was not found. There should be a property called api_base_url and it should be filled with the url of the api of the Close SDK. Please consult Close documentation for more details.")
        }
        if (apiAccessToken == null) {
            throw CloseChannelException("api_access_token property was not found. There should be a property called api_access_token and it should be filled access token of the Close SDK. Please consult Close documentation for more details.")
        }
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val originalRequest = chain.request()
                    val newRequestBuilder = originalRequest.newBuilder()
                    // header() replaces any existing Api-Access-Token value on the request instead
                    // of adding a second one.
                    newRequestBuilder.header("Api-Access-Token", apiAccessToken)
                    return chain.proceed(newRequestBuilder.build())
                }
            })
            .build()
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(
                CloserApi::class.java
            )
    }
}
