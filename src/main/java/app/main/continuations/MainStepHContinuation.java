/*
 * Holds the suspended state of MainViewModel.loadUserData between suspension points. On resumption
 * it stores the incoming value in result, marks label, and calls loadUserData again with itself so
 * the method continues where it stopped.
 */
package app.main.continuations;

import nu.veldezo.event_core.feature.main.MainViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class MainStepHContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public MainStepHContinuation(MainViewModel mainViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resuming
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadUserData(this);
    }
}
