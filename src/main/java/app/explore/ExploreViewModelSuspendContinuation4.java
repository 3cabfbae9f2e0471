/*
 * Continuation for the suspending ExploreViewModel.loadRaces call. When resumed, it stores the
 * incoming result, flags the label, and calls loadRaces again, passing itself as the continuation
 * and returning that call's result.
 */
package app.explore;

import nu.veldezo.event_core.feature.explore.ExploreViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExploreViewModelSuspendContinuation4
        extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExploreViewModel viewModel;

    public ExploreViewModelSuspendContinuation4(ExploreViewModel exploreViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = exploreViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit leaves the lower bits of label intact, so a stored step number
        // survives.
        this.label |= Integer.MIN_VALUE;
        return ExploreViewModel.loadRaces(this.viewModel, this);
    }
}
