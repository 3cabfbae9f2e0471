/*
 * Ranks the failure kinds by log priority: INTERNET_OFFLINE logs at INFO, the server-side and API
 * errors at WARN, and broken or unreadable responses at ERROR.
 */
package com.garnoro.close.api.base

import android.util.Log

/**
 * Kind of failure of one API call; logLevel tells how loudly CloserApiCallback reports it
 * (android.util.Log priorities). Being offline is expected, so it only warns.
 */
enum class ApiFailureType(val logLevel: Int) {
    INTERNET_OFFLINE(Log.INFO),
    API_OFFLINE(Log.WARN),
    API_ERROR(Log.WARN),
    HTTP_ERROR(Log.ERROR),
    EMPTY_RESPONSE(Log.ERROR),
    DESERIALIZATION_FAILURE(Log.ERROR),
    UNKNOWN(Log.ERROR)
}
