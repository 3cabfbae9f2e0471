package app.explore;

import nu.veldezo.event_core.feature.explore.ExploreViewModel;

import tl.f_2;

import coroutines.c_2;

public final class ExploreViewModelSuspendContinuation5
        extends c_2 {
    public Object result;
    public int label;
    public final ExploreViewModel viewModel;

    public ExploreViewModelSuspendContinuation5(ExploreViewModel exploreViewModel, f_2 continuation) {
        super(continuation);
        this.viewModel = exploreViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit of label marks this continuation as resumed, so loadUnreadNotifications
        // continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return ExploreViewModel.loadUnreadNotifications(this.viewModel, this);
    }
}
