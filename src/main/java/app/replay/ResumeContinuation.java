package app.replay;

import app.core.MultiStageCollector;
import coroutines.ContinuationFrame;
import suspension.Resumable;

/**
 * Holds the state of a suspended emit call on the collector.
 */
public final class ResumeContinuation extends ContinuationFrame {
    public final MultiStageCollector service;
    public Object result;
    public int label;

    public ResumeContinuation(MultiStageCollector multiStageCollector, Resumable continuation) {
        super(continuation);
        this.service = multiStageCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // With the sign bit set, emit reuses this frame and continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.service.emit(null, this);
    }
}
