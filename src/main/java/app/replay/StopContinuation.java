package app.replay;

import app.core.MultiStageCollector;
import coroutines.ContinuationFrame;
import suspension.Resumable;

/**
 * Holds the state of a suspended emit call on the collector.
 */
public final class StopContinuation extends ContinuationFrame {
    public final MultiStageCollector service;
    public Object result;
    public int label;

    public StopContinuation(MultiStageCollector multiStageCollector, Resumable continuation) {
        super(continuation);
        this.service = multiStageCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this frame as resuming, so emit picks up from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.service.emit(null, this);
    }
}
