/*
 * Continuation object for StartupStateResolver.loadFirstEventFromPage, with fields for the
 * resolver, the resumed result and a state word.
 */
package app.livetracking;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public final StartupStateResolver this$0;
    public StartupStateResolver resolver;
    public Object result;
    public int suspendState;

    public PollContinuation(StartupStateResolver startupStateResolver, Continuation continuation) {
        super(continuation);
        this.this$0 = startupStateResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits. It then re-enters loadFirstEventFromPage with
        // this object as its only argument.
        this.suspendState |= Integer.MIN_VALUE;
        return this.this$0.loadFirstEventFromPage(this);
    }
}
