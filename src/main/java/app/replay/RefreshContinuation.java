package app.replay;

import app.core.MultiStageCollector;
import coroutines.ContinuationFrame;
import suspension.Resumable;

/**
 * Holds the state of a suspended emit call on the collector.
 */
public final class RefreshContinuation extends ContinuationFrame {
    public final MultiStageCollector service;
    public Object result;
    public int label;

    public RefreshContinuation(MultiStageCollector multiStageCollector, Resumable continuation) {
        super(continuation);
        this.service = multiStageCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks a resumption, so emit continues from the saved label using
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.service.emit(null, this);
    }
}
