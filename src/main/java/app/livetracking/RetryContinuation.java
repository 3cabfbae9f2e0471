/*
 * Continuation object for PassingSyncer.syncPassing, with fields for the syncer, a one-argument
 * block, the resumed result and a state word.
 */
package app.livetracking;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public final PassingSyncer this$0;
    public PassingSyncer syncer;
    public Function1 block;
    public Object result;
    public int suspendState;

    public RetryContinuation(PassingSyncer passingSyncer, Continuation continuation) {
        super(continuation);
        this.this$0 = passingSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so 2 becomes 0x80000002. It then re-enters
        // syncPassing with null and this object.
        this.suspendState |= Integer.MIN_VALUE;
        return this.this$0.syncPassing(null, this);
    }
}
