/*
 * Holds the suspended state of RaceReplayViewModel.getLoopProgress: the view model, two object
 * slots and a double slot, the last resumed value and a label. On resumption it calls
 * getLoopProgress again with a null first argument and itself.
 */
package app.replay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel;
import kotlin.coroutines.Continuation;

public final class ReplayModelContinuation extends ContinuationImpl {
    public final RaceReplayViewModel model;
    public Object firstSpill;
    public Object secondSpill;
    public double doubleSpill;
    public Object result;
    public int label;

    public ReplayModelContinuation(RaceReplayViewModel raceReplayViewModel, Continuation continuation) {
        super(continuation);
        this.model = raceReplayViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is added, so the label's lower bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.model.getLoopProgress(null, this);
    }
}
