/*
 * Builds one SmartAccessApi and one ApiLogger per instance and starts each call asynchronously. A
 * fresh callback object receives the caller's success and failure lambdas for every call.
 */
package com.garnoro.close.sa.api

import com.garnoro.close.api.base.ApiFailure
import com.garnoro.close.sa.api.request.GetStatusRequest
import com.garnoro.close.sa.api.request.RegisterUserRequest
import com.garnoro.close.sa.api.response.GetStatusResponse
import com.garnoro.close.sa.api.response.RegisterUserResponse
import logging.ApiLogger

class SmartAccessApiClient {

    private val smartAccessApi: SmartAccessApi
    /**
     * The same logger feeds the HTTP logging interceptor and every callback, so calls that overlap
     * write into one buffer.
     */
    private val logger = ApiLogger()

    init {
        smartAccessApi = SmartAccessApiCreator.createApi(logger)
    }

    fun getStatus(
        request: GetStatusRequest,
        successCallback: (GetStatusResponse) -> Unit,
        failureCallback: (ApiFailure) -> Unit
    ) {
        // enqueue returns at once. The lambdas run later, when the reply or the error arrives.
        smartAccessApi.getStatus(request)
            .enqueue(SmartAccessApiCallback(successCallback, failureCallback, logger))
    }

    fun registerUser(
        request: RegisterUserRequest,
        successCallback: (RegisterUserResponse) -> Unit,
        failureCallback: (ApiFailure) -> Unit
    ) {
        smartAccessApi.registerUser(request)
            .enqueue(SmartAccessApiCallback(successCallback, failureCallback, logger))
    }
}
