/*
 * Already failed future: get always throws an ExecutionException wrapping the stored cause, and
 * toString appends the failure status and the cause.
 */
package app.concurrent2;

import java.util.concurrent.ExecutionException;

public class FailedFuture extends ImmediateFuture {
    public final Throwable cause;

    public FailedFuture(Exception exc) {
        this.cause = exc;
    }

    @Override
    public final Object get() throws ExecutionException {
        throw new ExecutionException(this.cause);
    }

    @Override
    public final String toString() {
        return super.toString() + "[status=FAILURE, cause=[" + this.cause + "]]";
    }
}
