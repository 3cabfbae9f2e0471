/*
 * Holds the suspended state of RaceReplayViewModel.requestLivePassing: the view model, the last
 * resumed value and a label. On resumption it calls requestLivePassing again with a zero first
 * argument and itself.
 */
package app.replay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel;
import kotlin.coroutines.Continuation;

public final class LivePassingContinuation extends ContinuationImpl {
    public final RaceReplayViewModel model;
    public Object result;
    public int label;

    public LivePassingContinuation(RaceReplayViewModel raceReplayViewModel, Continuation continuation) {
        super(continuation);
        this.model = raceReplayViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with Integer.MIN_VALUE sets only the top bit, so the lower bits of label keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.model.requestLivePassing(0L, this);
    }
}
