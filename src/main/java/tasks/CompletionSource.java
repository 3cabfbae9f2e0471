/*
 * setResult and the inner Failer complete the same TaskCompletionSource. That source throws when
 * it is completed a second time, so only one of the two may run, and only once.
 */
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a Play services task: setResult with its value, or task.fail with an error.
 */
public final class CompletionSource {
    /** Fails the task. */
    public final class Failer {
        public void fail(Exception error) {
            source.setException(error);
        }
    }

    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
    public final Failer task = new Failer();

    public void setResult(Object result) {
        source.setResult(result);
    }
}
