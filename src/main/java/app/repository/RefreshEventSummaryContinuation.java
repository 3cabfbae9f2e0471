/*
 * Frame for the static EventRepository.refreshEventSummary that keeps the label, the event, and
 * the saved id and state across a suspension. invokeSuspend records the result and re-enters
 * refreshEventSummary with the frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.Event;

public final class RefreshEventSummaryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventRepository repository;
    public Event event;

    public Object savedId;
    public Object savedState;

    public RefreshEventSummaryContinuation(EventRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object bArray) {
        this.result = bArray;
        // Setting Integer.MIN_VALUE in label keeps the state number in its low bits and flags a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return EventRepository.refreshEventSummary(this.repository, 0L, this);
    }
}
