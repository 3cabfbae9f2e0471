/*
 * Keeps the state of ParticipantRepository.updateParticipant across a suspension: its label, the
 * saved repository and the participant. On resume it records the result and re-enters the method.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.Participant;

public final class ParticipantContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public ParticipantRepository savedRepository;
    public Participant participant;

    public final ParticipantRepository repository;

    public ParticipantContinuation(ParticipantRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit marks the label as resumed and keeps the state number in its low
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateParticipant(null, this);
    }
}
