package app.replay;

import coroutines.ContinuationFrame;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel;
import suspension.Resumable;

/**
 * Holds the state of requestLivePassing across suspensions.
 */
public final class LivePassingContinuation extends ContinuationFrame {
    public final RaceReplayViewModel model;
    public Object result;
    public int label;

    public LivePassingContinuation(RaceReplayViewModel raceReplayViewModel, Resumable continuation) {
        super(continuation);
        this.model = raceReplayViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this frame as resuming, so requestLivePassing continues from label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.model.requestLivePassing(0L, this);
    }
}
