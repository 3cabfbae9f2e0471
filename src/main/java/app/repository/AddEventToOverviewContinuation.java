/*
 * Holds the suspended state of EventRepository.addEventToOverview, meaning its label, saved
 * repository and event. On resume it stores the result and calls that method again with itself as
 * the frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.Event;

public final class AddEventToOverviewContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public EventRepository savedRepository;
    public Event event;

    public final EventRepository repository;

    public AddEventToOverviewContinuation(EventRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the call as a resumption, following the Kotlin suspend
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.repository.addEventToOverview(null, this);
    }
}
