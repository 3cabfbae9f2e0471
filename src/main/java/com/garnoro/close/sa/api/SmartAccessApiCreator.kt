/*
 * Builds the Retrofit proxy for SmartAccessApi. It uses an OkHttp client that logs full request
 * and response bodies to the given logger, and a Moshi converter that handles Kotlin classes and
 * RFC 3339 dates.
 */
package com.garnoro.close.sa.api

import retrofit2.Retrofit
import com.squareup.moshi.Moshi.Builder
import okhttp3.OkHttpClient
import java.util.Date
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Logger
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

object SmartAccessApiCreator {
    private fun getConfiguredMoshi(): Moshi {
        val configuration = Builder()
        // nullSafe lets a JSON null map to a null Date instead of throwing.
        configuration.add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        configuration.add(KotlinJsonAdapterFactory())
        return configuration.build()
    }

    fun createApi(logger: Logger): SmartAccessApi {
        val moshi = getConfiguredMoshi()
        val loggingInterceptor = HttpLoggingInterceptor(logger).apply {
            // BODY level passes headers and complete bodies to the logger, including any tokens or
            // keys in them.
            level = HttpLoggingInterceptor.Level.BODY
        }
        val clientBuilder: OkHttpClient.Builder = OkHttpClient().newBuilder()
        clientBuilder.addInterceptor(loggingInterceptor)
        val client = clientBuilder.build()

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(client)
        // The base URL comes from the system property events.gateway.url when it is set; otherwise
        // the built-in default is used.
        retrofitBuilder.baseUrl(System.getProperty("events.gateway.url", "https://www-prod.gateway.example/api/app/"))
        // Registers the JSON converter
        retrofitBuilder.converterFactories().add(retrofit2.converter.moshi.MoshiConverterFactory.create(moshi))
        val retrofit = retrofitBuilder.build()
        return retrofit.create(SmartAccessApi::class.java)
    }
}
