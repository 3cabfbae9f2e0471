/*
 * Runs suspending repository work as a Resource and checks finished results. Running goes through
 * ViewVisibility.safeRequest, and checking goes through the Resource's own checkResource.
 */
package app.requests

import app.network2.Resource
import app.telemetry.ViewVisibility

/** Runs repository requests and reports their results. */
object Requests {

    /** Runs the block; its value becomes a successful Resource and a thrown error a failed one. */
    suspend fun <T> execute(block: suspend () -> T): Resource<T> = ViewVisibility.safeRequest(block)

    /** Logs a failed result; a successful one needs nothing more. */
    fun handleResult(result: Resource<*>) {
        result.checkResource()
    }
}
