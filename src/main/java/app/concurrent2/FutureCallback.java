/*
 * Receives a future's outcome: onSuccess with its value, or onFailure with its error.
 */
package app.concurrent2;

public interface FutureCallback {
    void onFailure(Throwable error);

    void onSuccess(Object value);
}
