/*
 * Logs each failure handed to invoke as a warning under the tag given at construction, and always
 * returns Unit.
 */
package app.activity;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Failure callback of a background request whose failure the screen does not show: it is written
 * to the log under tag, a Throwable with its stack trace.
 */
public final class FailureCallback implements Function1 {
    public final String tag;

    public FailureCallback(String tag) {
        this.tag = tag;
    }

    /**
     * A Throwable goes through the three-argument Log.w so its stack trace is kept; any other
     * value, null included, is logged by its string form.
     */
    @Override
    public final Object invoke(Object failure) {
        if (failure instanceof Throwable) {
            Log.w(tag, "request failed", (Throwable) failure);
        } else {
            Log.w(tag, "request failed: " + failure);
        }
        return Unit.INSTANCE;
    }
}
