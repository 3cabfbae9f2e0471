/*
 * Logs a failure as a warning under the fixed tag, but only when kind is 1; any other kind logs
 * nothing.
 */
package app.activity

import android.util.Log
import functions.ValueCallback

/**
 * The default failure handler of the chat fragments: kind 1 logs the failure it is given (a
 * Throwable with its stack trace, anything else by its text).
 */
class HandleFailureFunction(val kind: Int) : ValueCallback {

    override fun invoke(failure: Any?): Any? {
        if (kind == 1) {
            if (failure is Throwable) {
                Log.w(TAG, "request failed", failure)
            } else {
                Log.w(TAG, "request failed: $failure")
            }
        }
        // Always returns null, whatever the kind or the input.
        return null
    }

    private companion object {
        const val TAG = "CloseFragment"
    }
}
