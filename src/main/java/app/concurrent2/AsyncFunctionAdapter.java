/*
 * Lifts a synchronous Function into an AsyncFunction: apply runs it on the calling thread and
 * wraps the result in an already completed future.
 */
package app.concurrent2;

import androidx.arch.core.util.Function;

public final class AsyncFunctionAdapter implements AsyncFunction {
    public final Function function;

    public AsyncFunctionAdapter(Function function) {
        this.function = function;
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture apply(Object obj) {
        return Futures.immediateFuture(this.function.apply(obj));
    }
}
