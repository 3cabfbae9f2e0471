/*
 * Keeps the label, saved repository and event of EventRepository.removeEventFromOverview across a
 * suspension. When resumed, it records the result and re-enters the method with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.Event;

public final class RemoveEventFromOverviewContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public EventRepository savedRepository;
    public Event event;

    public final EventRepository repository;

    public RemoveEventFromOverviewContinuation(EventRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE into label marks a resumed call without losing the state number
        // held in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.repository.removeEventFromOverview((Event) null, this);
    }
}
