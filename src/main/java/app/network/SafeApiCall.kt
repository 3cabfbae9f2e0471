package app.network

import app.network2.Resource
import app.telemetry.ViewVisibility

/**
 * Runs an API call as a request: its value becomes a successful Resource, a thrown error a failed
 * one, and cancellation is passed on.
 */
suspend fun <T> safeApiCall(block: suspend () -> T): Resource<T> = ViewVisibility.safeRequest(block)
