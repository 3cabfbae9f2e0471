/*
 * Holds the suspended state of MainViewModel.loadEventData: the value it resumes with and its
 * state label. When resumed, it passes itself back into loadEventData so that method can continue
 * from the stored label.
 */
package app.main.continuations;

import nu.veldezo.event_core.feature.main.MainViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class MainStepGContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public MainStepGContinuation(MainViewModel mainViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resuming
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadEventData(this);
    }
}
