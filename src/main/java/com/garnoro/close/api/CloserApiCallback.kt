/*
 * Adapts Retrofit's callback to two plain functions, so each completed call ends in exactly one of
 * successCallback with the payload or failureCallback with an ApiFailure. Transport errors reach
 * onFailure and are classified by exception type. Received responses go through onResponse, which
 * checks the HTTP status, then the body, then the body's own status code, then its data. Every
 * failure path funnels through handleFailure.
 */
package com.garnoro.close.api

import android.util.Log
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.garnoro.close.api.base.ApiFailure
import com.garnoro.close.api.base.ApiFailureType
import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.utils.LogForCrashlyticsException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class CloserApiCallback<T : BaseApiResponse<D>, D : BaseApiResponseDto>(
    val successCallback: (D) -> Unit,
    val failureCallback: (ApiFailure) -> Unit
) : Callback<T> {

    private fun handleFailure(apiFailure: ApiFailure) {
        // Builds the log entry for the failure level; no logger is called here.
        when (apiFailure.failureType.logLevel) {
            Log.ERROR -> LogForCrashlyticsException("Close API Failure: $apiFailure", null)
            Log.WARN -> LogForCrashlyticsException("Close API Failure: $apiFailure", null)
            else -> "Close API Failure: $apiFailure"
        }
        failureCallback(apiFailure)
    }

    private fun handleSuccess(successResponseBody: D) {
        successCallback(successResponseBody)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // JsonEncodingException is itself an IOException in Moshi, so both JSON checks must stay
        // before the IOException branch, or malformed JSON would be reported as INTERNET_OFFLINE;
        // any other throwable becomes UNKNOWN.
        val apiFailure = when (t) {
            is JsonDataException -> ApiFailure(
                ApiFailureType.DESERIALIZATION_FAILURE,
                t.message,
                call
            )
            is JsonEncodingException -> ApiFailure(
                ApiFailureType.DESERIALIZATION_FAILURE,
                t.message,
                call
            )
            is IOException -> ApiFailure(ApiFailureType.INTERNET_OFFLINE, t.message, call)
            else -> ApiFailure(ApiFailureType.UNKNOWN, t.message, call)
        }
        handleFailure(apiFailure)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // isSuccessful covers codes 200 to 299; anything else skips the body and becomes
        // HTTP_ERROR below.
        if (response.raw().isSuccessful) {
            val body = response.body()
            if (body != null) {
                // A 2xx response can still carry an application error: only context code 1000
                // counts as success, and a code such as 4001 is passed on as API_ERROR with the
                // server's code and message.
                if (body.context.code == 1000L) {
                    if (body.data != null) {
                        handleSuccess(body.data)
                    } else {
                        // A success code without data is reported as an empty response, since
                        // successCallback only takes a non-null D.
                        handleFailure(
                            ApiFailure(
                                ApiFailureType.EMPTY_RESPONSE,
                                "HTTP 1000 and no data",
                                call
                            )
                        )
                    }
                } else {
                    handleFailure(
                        ApiFailure(
                            ApiFailureType.API_ERROR,
                            body.context.code,
                            body.context.message,
                            call
                        )
                    )
                }
            } else {
                // body() is null when the server answered 2xx without a body to convert, for
                // example an empty 204 reply.
                handleFailure(
                    ApiFailure(
                        ApiFailureType.EMPTY_RESPONSE,
                        "HTTP 200 and no body",
                        call
                    )
                )
            }
        } else {
            // For example, a 404 reply yields HTTP_ERROR with code 404 and the HTTP status
            // message.
            val raw = response.raw()
            val apiFailure = ApiFailure(
                ApiFailureType.HTTP_ERROR,
                raw.code.toLong(),
                raw.message,
                call
            )
            handleFailure(apiFailure)
        }
    }

    companion object {
        private const val TAG = "CloserApiCallback"
    }
}
