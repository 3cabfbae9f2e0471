package com.garnoro.close.sa.api

import androidx.camera.camera2.internal.u2_2
import fc.g_2
import fv.c0_2
import fv.d0_2
import java.util.Date
import okhttp3.logging.HttpLoggingInterceptor
import api.a
import api.b_2
import vi.f_2
import vi.j0_2
import vi.l0_2

object SmartAccessApiCreator {
    private fun getConfiguredMoshi(): j0_2 {
        val configuration = g_2(1)
        configuration.a(Date::class.java, l0_2(9).e())
        configuration.c(f_2(6))
        return j0_2(configuration)
    }

    fun createApi(logger: a): SmartAccessApi {
        val moshi = getConfiguredMoshi()
        // BODY level logs the full request and response bodies, which is why the callback masks
        // tokens and keys.
        val loggingInterceptor = b_2(logger).apply {
            c = HttpLoggingInterceptor.Level.BODY
        }
        val clientBuilder: c0_2 = d0_2().a()
        clientBuilder.a(loggingInterceptor)
        val client = d0_2(clientBuilder)

        val retrofitBuilder = u2_2()
        retrofitBuilder.d = client
        // The base URL ends with a slash so the relative endpoint paths are appended to it.
        retrofitBuilder.a("https://www-prod.gateway.example/api/app/")
        // Registers the JSON converter
        (retrofitBuilder.f as MutableList<Any?>).add(ux.a.c(moshi))
        val retrofit = retrofitBuilder.c()
        return retrofit.b(SmartAccessApi::class.java)
    }
}
