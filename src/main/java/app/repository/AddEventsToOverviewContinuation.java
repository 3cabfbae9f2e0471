/*
 * Suspension frame for the static EventRepository.addEventsToOverview, which saves the repository
 * and the event list while the call waits. invokeSuspend stores the outcome and calls the method
 * again with this frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class AddEventsToOverviewContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public EventRepository savedRepository;
    public List events;

    public final EventRepository repository;

    public AddEventsToOverviewContinuation(EventRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging label with Integer.MIN_VALUE tells the re-entered call that this is a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return EventRepository.addEventsToOverview(this.repository, null, this);
    }
}
