/*
 * Hands the wrapped batch to the SDK's async task; sending starts only when the task is executed.
 */
package sdk;

import com.facebook.GraphRequestAsyncTask;

/**
 * Sends a request batch in the background.
 */
public final class RequestTask extends GraphRequestAsyncTask {
    public RequestTask(RequestBatch batch) {
        super(batch.requests);
    }
}
