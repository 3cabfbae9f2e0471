/*
 * Continuation object for PassingRecorderV2.recordPassing, with fields for the recorder, a
 * one-argument block, the resumed result and a state word.
 */
package app.livetracking;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public final PassingRecorderV2 this$0;
    public PassingRecorderV2 recorder;
    public Function1 block;
    public Object result;
    public int suspendState;

    public ResultContinuation2(PassingRecorderV2 passingRecorderV2, Continuation continuation) {
        super(continuation);
        this.this$0 = passingRecorderV2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so 1 becomes 0x80000001. It then calls
        // recordPassing again with null and this object.
        this.suspendState |= Integer.MIN_VALUE;
        return this.this$0.recordPassing(null, this);
    }
}
