/*
 * Carries the state of EventRepository.refreshEvent between suspensions: the label, the event, and
 * the saved id and state values. On resume it calls the static refreshEvent again with this frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.Event;

public final class RefreshEventContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventRepository repository;
    public Event event;
    public Object savedId;
    public Object savedState;

    public RefreshEventContinuation(EventRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object bArray) {
        this.result = bArray;
        // The sign bit on label tells a resumed call apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return EventRepository.refreshEvent(this.repository, 0L, this);
    }
}
