/*
 * Wraps a Retrofit call so that the callbacks of an asynchronous enqueue run on callbackExecutor
 * rather than on the thread the delegate reports from. Every other member passes straight to the
 * delegate, and clone wraps a clone of the delegate with the same executor, so a copy keeps the
 * same callback thread.
 */
package events;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit call whose callbacks run on the given executor (what Retrofit's default call adapter
 * returns when it has a callback executor). Everything else is passed to the wrapped call.
 */
public final class ExecutorEventManager implements Call {
    public final Executor callbackExecutor;
    public final Call delegate;

    public ExecutorEventManager(Executor callbackExecutor, Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(final Callback callback) {
        // Callbacks receive this wrapper instead of the delegate, so cancelling or cloning from
        // inside them still goes through the wrapper.
        final ExecutorEventManager call = this;
        delegate.enqueue(new Callback() {
            @Override
            public void onResponse(Call ignored, final Response response) {
                // The cancel check runs on the executor, so a cancel that arrives after the
                // response but before the executor runs still turns it into a failure.
                callbackExecutor.execute(() -> {
                    // A call cancelled while the response was on its way reports a failure.
                    if (delegate.isCanceled()) {
                        callback.onFailure(call, new IOException("Canceled"));
                    } else {
                        callback.onResponse(call, response);
                    }
                });
            }

            @Override
            public void onFailure(Call ignored, final Throwable t) {
                callbackExecutor.execute(() -> callback.onFailure(call, t));
            }
        });
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public Response execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Call clone() {
        return new ExecutorEventManager(callbackExecutor, delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
