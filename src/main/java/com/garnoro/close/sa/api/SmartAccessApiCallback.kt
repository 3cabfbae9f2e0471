/*
 * Receives the Retrofit outcome of one SmartAccess call and sends either the decoded body or an
 * ApiFailure to the matching caller callback. onFailure and onResponse sort the outcome into a
 * failure type; then handleSuccess or handleFailure reads the logger's text buffer, masks secrets
 * and empties the buffer. Failures at WARN or ERROR level also go to crash logging with the masked
 * log attached.
 */
package com.garnoro.close.sa.api

import android.util.Log
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.garnoro.close.api.base.ApiFailure
import com.garnoro.close.api.base.ApiFailureType
import com.garnoro.close.utils.LogForCrashlyticsException
import java.io.IOException
import logging.ApiLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SmartAccessApiCallback<T>(
    val successCallback: (T) -> Unit,
    val failureCallback: (ApiFailure) -> Unit,
    private val logger: ApiLogger
) : Callback<T> {

    private fun handleFailure(failure: ApiFailure) {
        // Tokens and public keys are shortened before the log is used
        val apiLog = logger.apiLogCache.toString()
        // The token keeps only its first four characters: "token":"abcdefgh" becomes
        // "token":"abcd...hidden". A pub_key keeps only its last sixteen characters.
        val tokenHidden = Regex("\"token\"\\s*:\\s*\"([^\"]{4})[^\"]*\"")
            .replace(apiLog, "\"token\":\"\$1...hidden\"")
        val failureLog = Regex("\"pub_key\"\\s*:\\s*\"[^\"]*([^\"]{16})\"")
            .replace(tokenHidden, "\"pub_key\":\"hidden...\$1\"")
        // The buffer belongs to a logger that several calls can share, so it is emptied here to
        // keep this log out of the next report.
        logger.apiLogCache.setLength(0)
        val message = "SmartAccess API Failure - Log:\n$failureLog\nFailure:\n$failure\n"
        // WARN and ERROR both send a report. Any other level sends nothing, but the caller is
        // still notified below.
        when (failure.failureType.logLevel) {
            Log.WARN -> {
                LogForCrashlyticsException(message, null)
            }
            Log.ERROR -> {
                LogForCrashlyticsException(message, null)
            }
            else -> {
            }
        }
        failureCallback.invoke(failure)
    }

    private fun handleSuccess(response: T) {
        val apiLog = logger.apiLogCache.toString()
        val tokenHidden = Regex("\"token\"\\s*:\\s*\"([^\"]{4})[^\"]*\"")
            .replace(apiLog, "\"token\":\"\$1...hidden\"")
        Regex("\"pub_key\"\\s*:\\s*\"[^\"]*([^\"]{16})\"")
            .replace(tokenHidden, "\"pub_key\":\"hidden...\$1\"")
        logger.apiLogCache.setLength(0)
        successCallback.invoke(response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // JsonEncodingException is itself an IOException, so it must be checked before the
        // IOException branch, or malformed JSON would be reported as INTERNET_OFFLINE.
        val failure = when (t) {
            is JsonDataException -> ApiFailure(ApiFailureType.DESERIALIZATION_FAILURE, t.message, call)
            is JsonEncodingException -> ApiFailure(ApiFailureType.DESERIALIZATION_FAILURE, t.message, call)
            is IOException -> ApiFailure(ApiFailureType.INTERNET_OFFLINE, t.message, call)
            else -> ApiFailure(ApiFailureType.UNKNOWN, t.message, call)
        }
        handleFailure(failure)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val raw = response.raw()
        // isSuccessful means an HTTP 2xx code. A 2xx reply with a null body becomes EMPTY_RESPONSE
        // instead of a success.
        if (raw.isSuccessful) {
            val value = response.body()
            if (value != null) {
                handleSuccess(value)
            } else {
                handleFailure(ApiFailure(ApiFailureType.EMPTY_RESPONSE, "HTTP 200 and no body", call))
            }
        } else {
            // Any non-2xx reply carries its numeric status code and message in the failure.
            handleFailure(ApiFailure(ApiFailureType.HTTP_ERROR, raw.code.toLong(), raw.message, call))
        }
        // This runs after the success or failure callback has returned, so anything logged during
        // those callbacks is discarded too.
        logger.apiLogCache.setLength(0)
    }

    companion object {
        private const val TAG = "SmartAccessApiCallback"
    }
}
