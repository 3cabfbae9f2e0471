/*
 * State of ParticipantRepository.refreshParticipant while it is suspended: its label, a Resource,
 * the participant and one more saved argument. On resume the result is stored and
 * refreshParticipant runs again with this frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.network2.Resource;
import nu.veldezo.event_core.data.model.Participant;

public final class RefreshParticipantContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public Resource resource;

    public final ParticipantRepository repository;

    public Participant participant;

    public Object savedArg;

    public RefreshParticipantContinuation(ParticipantRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label flags this entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshParticipant(0L, this);
    }
}
