/*
 * Continuation for the view model's awaitAuthState suspend function, holding the resume value and
 * label between suspensions.
 */
package app.register.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public final RegisterViewModel owner;
    public Object result;
    public RegisterViewModel viewModel;

    public FlowContinuation(RegisterViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks this
        // object as a resumption, so awaitAuthState continues from the stored label rather than
        // starting afresh.
        this.label |= 0x80000000;
        return this.owner.awaitAuthState(this);
    }
}
