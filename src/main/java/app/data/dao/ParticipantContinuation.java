/*
 * Saves the state of one suspended call across a suspension point: the owner and Participant it
 * works on, the value it is resumed with, and the label that records where to resume.
 */
package app.data.dao;

import nu.veldezo.event_core.data.model.Participant;

public final class ParticipantContinuation extends coroutines.ContinuationBase {
    public EventTypeMarker owner;
    public Participant participant;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label is the Kotlin coroutine convention that marks this
        // continuation as resuming rather than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        // re-enters the suspended call; its state is restored from this continuation
        return com.bumptech.glide.e_2.k0(null, null, this);
    }

    public ParticipantContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
