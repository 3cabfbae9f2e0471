/*
 * Holds the suspended state of the static RaceReplayViewModel.updateParticipantPassings: the view
 * model it runs for, slots for a view model and an iterator, the last resumed value and a label.
 * On resumption it calls that method again with the stored view model, zero and itself.
 */
package app.replay;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel;
import kotlin.coroutines.Continuation;

public final class PassingsUpdateContinuation extends ContinuationImpl {
    public final RaceReplayViewModel model;
    public RaceReplayViewModel viewModelSpill;
    public Iterator iteratorSpill;
    public Object result;
    public int label;

    public PassingsUpdateContinuation(RaceReplayViewModel raceReplayViewModel, Continuation continuation) {
        super(continuation);
        this.model = raceReplayViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit leaves the label's lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return RaceReplayViewModel.updateParticipantPassings(this.model, 0L, this);
    }
}
