/*
 * Holds the suspended state of MainViewModel.refreshData. Resuming stores the incoming value,
 * marks label and re-enters refreshData with this object, always passing false as the boolean
 * argument.
 */
package app.main.continuations;

import nu.veldezo.event_core.feature.main.MainViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class MainStepIContinuation extends ContinuationImpl {
    /**
     * Neither this field nor mainViewModel is read or written inside this class.
     */
    public boolean flag;
    public MainViewModel mainViewModel;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public MainStepIContinuation(MainViewModel mainViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resuming
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshData(false, this);
    }
}
