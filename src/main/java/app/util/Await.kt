package app.util

import app.network2.Resource
import app.telemetry.ViewVisibility

/**
 * Runs a repository call and wraps its outcome: the value in a successful Resource, a thrown
 * network or HTTP error in a failed one.
 */
suspend fun <T> await(call: suspend () -> T): Resource<T> = ViewVisibility.safeRequest(call)
