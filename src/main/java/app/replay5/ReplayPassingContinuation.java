/*
 * Resumption object for ReplayViewHolder.updateStatus. invokeSuspend stores the result, sets the
 * top bit of label and calls updateStatus again with null passing, zero distance and this object
 * as the last argument. Only owner is set by the constructor.
 */
package app.replay5;

import nu.veldezo.event_core.data.model.ReplayPassing;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplayPassingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReplayViewHolder owner;
    public ReplayViewHolder processor;
    public ReplayPassing passing;
    public double distance;

    public ReplayPassingContinuation(ReplayViewHolder holder, Continuation completion) {
        super(completion);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return ReplayViewHolder.updateStatus(owner, null, 0.0, this);
    }
}
