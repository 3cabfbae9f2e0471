/*
 * Declares two Retrofit POST endpoints, each sending a request object as the JSON body and
 * returning a Call that must be enqueued or executed before anything is sent.
 */
package com.garnoro.close.sa.api

import com.garnoro.close.sa.api.request.GetStatusRequest
import com.garnoro.close.sa.api.request.RegisterUserRequest
import com.garnoro.close.sa.api.response.GetStatusResponse
import com.garnoro.close.sa.api.response.RegisterUserResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SmartAccessApi {
    @POST("v1/status/get")
    fun getStatus(@Body request: GetStatusRequest): Call<GetStatusResponse>

    @POST("v1/user/register")
    fun registerUser(@Body request: RegisterUserRequest): Call<RegisterUserResponse>
}
