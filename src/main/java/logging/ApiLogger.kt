/*
 * Implements the OkHttp logging hook by appending each line and a newline to one shared buffer.
 */
package logging

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Collects the HTTP log lines of the SmartAccess calls in apiLogCache, so a failing call can
 * report the exchange that led to it; the callback clears the buffer after each call.
 */
class ApiLogger : HttpLoggingInterceptor.Logger {

    /**
     * Code that reads or clears the buffer must also synchronize on it, or it can interleave with
     * an append.
     */
    val apiLogCache = StringBuilder()

    override fun log(message: String) {
        // Calls may overlap, so lines are appended under the buffer's lock.
        synchronized(apiLogCache) {
            apiLogCache.append(message).append('\n')
        }
    }
}
