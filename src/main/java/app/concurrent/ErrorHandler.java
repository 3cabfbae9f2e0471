/*
 * Callback for a thrown failure, plus one shared default handler instance.
 */
package app.concurrent;

import errors.DefaultErrorHandler;

public interface ErrorHandler {
    DefaultErrorHandler fallback = new DefaultErrorHandler();

    void onFailure(Throwable error);
}
