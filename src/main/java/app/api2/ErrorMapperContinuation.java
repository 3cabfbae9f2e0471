/*
 * Holds a paused coroutine's state around NetworkErrorMapper: label records where it resumes and
 * result holds the value it is resumed with.
 */
package app.api2;

import coroutines.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class ErrorMapperContinuation extends ContinuationBase {
    public NetworkErrorMapper mapper;
    public int label;
    public Object result;

    public ErrorMapperContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before this continuation is handed back to n0 to resume.
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.e_2.n0(null, this);
    }
}
