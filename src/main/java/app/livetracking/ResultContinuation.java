/*
 * Continuation object for PassingRecorder.recordPassing, with fields for a delay in milliseconds,
 * the recorder, a one-argument block, the resumed result and a state word.
 */
package app.livetracking;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final PassingRecorder this$0;
    public long delayMillis;
    public PassingRecorder recorder;
    public Function1 block;
    public Object result;
    public int suspendState;

    public ResultContinuation(PassingRecorder passingRecorder, Continuation continuation) {
        super(continuation);
        this.this$0 = passingRecorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so 3 becomes 0x80000003. It then calls
        // recordPassing again with null and this object.
        this.suspendState |= Integer.MIN_VALUE;
        return this.this$0.recordPassing(null, this);
    }
}
