package com.garnoro.close.sa.api

import com.garnoro.close.sa.api.request.GetStatusRequest
import com.garnoro.close.sa.api.request.RegisterUserRequest
import com.garnoro.close.sa.api.response.GetStatusResponse
import com.garnoro.close.sa.api.response.RegisterUserResponse
import tx.h_2
import vx.a
import vx.o_2

/**
 * Both endpoints are relative paths, resolved against the base URL set in SmartAccessApiCreator.
 */
interface SmartAccessApi {
    @o_2("v1/status/get")
    fun getStatus(@a request: GetStatusRequest): h_2<GetStatusResponse>

    @o_2("v1/user/register")
    fun registerUser(@a request: RegisterUserRequest): h_2<RegisterUserResponse>
}
