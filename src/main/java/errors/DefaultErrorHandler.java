/*
 * Logs only when the GlideExecutor tag is loggable at ERROR, so with that level off the failure is
 * dropped silently. It never rethrows.
 */
package errors;

import android.util.Log;

import app.concurrent.ErrorHandler;

/**
 * The fallback handler for uncaught errors on worker threads: logs them and lets the thread go on.
 */
public final class DefaultErrorHandler implements ErrorHandler {
    @Override
    public final void onFailure(Throwable error) {
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", error);
        }
    }
}
