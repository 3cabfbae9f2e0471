/*
 * Wraps SmartAccessApiClient for callers that work with plain strings. It builds the request
 * objects, rejects replies with empty fields, and turns every failure into an ApiErrorException.
 * The client is field-injected from the app's dependency graph during construction, so it is ready
 * as soon as the constructor returns.
 */
package com.garnoro.close.sa.api.facade

import codes.AppErrorCode
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.model.transfer.SmartAccessRegisterUserData
import com.garnoro.close.sa.api.SmartAccessApiClient
import com.garnoro.close.sa.api.request.GetStatusRequest
import com.garnoro.close.sa.api.request.RegisterUserRequest
import com.garnoro.close.sa.api.response.GetStatusResponse
import com.garnoro.close.sa.api.response.RegisterUserResponse
import com.garnoro.close.utils.LogForCrashlyticsException
import com.garvizo.close.channel.sdk.CloseChannelController
import di.AppComponent
import dk.ApiErrorException
import javax.inject.Inject

class SmartAccessApiFacade : BaseApiFacade() {

    /**
     * The cast throws ClassCastException if the graph is not an AppComponent. The lateinit client
     * stays unset if injection fails.
     */
    init {
        (CloseChannelController.graph as AppComponent).injectFacade(this)
    }

    companion object {
        private const val TAG = "SmartAccessFacade"
    }

    @Inject
    lateinit var smartAccessApiClient: SmartAccessApiClient

    fun getStatus(clus: String, clev: String, clec: String, successCallback: (String) -> Unit, failureCallback: (ApiErrorException) -> Unit) {
        val request = GetStatusRequest(clus, clev, clec)
        val successFacadeCallback = { response: GetStatusResponse ->
            if (response.payload.isNotEmpty()) {
                successCallback.invoke(response.payload)
            } else {
                LogForCrashlyticsException("Success getStatus with empty payload", null)
                failureCallback.invoke(ApiErrorException(AppErrorCode.EMPTY_RETURN_OBJECT))
            }
        }
        // baseFailureCallback turns the caller's (ApiErrorException) -> Unit into the (ApiFailure)
        // -> Unit form the client expects.
        smartAccessApiClient.getStatus(request, successFacadeCallback, baseFailureCallback(failureCallback))
    }

    fun registerUser(clus: String, clev: String, clec: String, pubKey: String, successCallback: (SmartAccessRegisterUserData) -> Unit, failureCallback: (ApiErrorException) -> Unit) {
        val request = RegisterUserRequest(clus, clev, clec, pubKey)
        val successFacadeCallback = { response: RegisterUserResponse ->
            if (response.payload.isNotEmpty() && response.crypted.isNotEmpty()) {
                val data = SmartAccessRegisterUserData(response.crypted, response.payload)
                successCallback.invoke(data)
            } else {
                LogForCrashlyticsException("Success registerUser with empty crypted or payload", null)
                failureCallback.invoke(ApiErrorException(AppErrorCode.EMPTY_RETURN_OBJECT))
            }
        }
        smartAccessApiClient.registerUser(request, successFacadeCallback, baseFailureCallback(failureCallback))
    }

}
