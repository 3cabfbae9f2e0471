/*
 * Continuation for a suspending SuspendingOperation.execute call. When resumed, it stores the
 * result it receives, sets the top bit of label and calls execute again with itself, so execute
 * can continue from the state it saved here.
 */
package onboarding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import tasks.SuspendingOperation;

public final class OnboardingNameContinuation extends ContinuationImpl {
    public final /* synthetic */ SuspendingOperation owner;
    public Object result;
    public int label;

    public OnboardingNameContinuation(SuspendingOperation operation, Continuation continuation) {
        super(continuation);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is a flag that execute can test to tell a resumption from a first
        // call, while the lower bits stay free for its step counter.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
