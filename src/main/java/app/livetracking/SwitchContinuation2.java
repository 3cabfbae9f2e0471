/*
 * Continuation object for ProfileSyncUseCase.syncLight, with fields for an input value, a
 * one-argument block, the resumed result and a state word.
 */
package app.livetracking;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchContinuation2 extends ContinuationImpl {
    public final ProfileSyncUseCase this$0;
    public Object input;
    public Function1 block;
    public Object result;
    public int suspendState;

    public SwitchContinuation2(ProfileSyncUseCase profileSyncUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = profileSyncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so 1 becomes 0x80000001. It then calls
        // syncLight again with null and this object.
        this.suspendState |= Integer.MIN_VALUE;
        return this.this$0.syncLight(null, this);
    }
}
