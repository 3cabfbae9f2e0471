/*
 * Continuation object for StartupStateResolver.loadStartupEvent, with fields for the resolver, a
 * Resource, a timeout in milliseconds, the resumed result and a state word.
 */
package app.livetracking;

import app.network2.Resource;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedLoadContinuation extends ContinuationImpl {
    public final StartupStateResolver this$0;
    public StartupStateResolver source;
    public Resource emitter;
    public long timeoutMillis;
    public Object result;
    public int suspendState;

    public DelayedLoadContinuation(StartupStateResolver startupStateResolver, Continuation continuation) {
        super(continuation);
        this.this$0 = startupStateResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so a state of 2 becomes 0x80000002. It then
        // re-enters loadStartupEvent with 0L and this object.
        this.suspendState |= Integer.MIN_VALUE;
        return this.this$0.loadStartupEvent(0L, this);
    }
}
