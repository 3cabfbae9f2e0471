/*
 * Turns a suspending API call into a Result, so callers branch on success or failure instead of
 * catching.
 */
package app.repository

import kotlinx.coroutines.CancellationException

/**
 * Runs an API call and wraps its outcome: the value as a success, a thrown error as a failure.
 * Cancellation is passed on so the calling coroutine still stops.
 */
suspend fun <T> safeApiCall(block: suspend () -> T): Result<T> = try {
    Result.success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Result.failure(e)
}
