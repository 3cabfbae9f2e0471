/*
 * A two-state coroutine body that calls runReplayLoop once for one bound card and finishes when
 * that call returns. invoke goes through create, so each launch runs on a new instance bound to
 * its own continuation.
 */
package app.replay5;

import coroutines.ArityLambdaImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import nu.veldezo.event_core.data.model.ReplayPassing;

/**
 * Repeats the holder's status refresh about once a second for as long as the coroutine runs (see runReplayLoop).
 * Launched by the replay adapter per bound card with the passing and the distance scale.
 */
public final class ReplayLoop extends ArityLambdaImpl implements Function2 {
    public final ReplayViewHolder holder;
    public final ReplayPassing item;
    public final double totalTime;
    // 0 before the call, 1 once it has been started and may have suspended.
    public int label;

    public ReplayLoop(ReplayViewHolder holder, ReplayPassing item, double totalTime, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.item = item;
        this.totalTime = totalTime;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy takes the captured holder, passing and scale; obj, the scope, is dropped.
        return new ReplayLoop(this.holder, this.item, this.totalTime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplayLoop) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // A failure passed in at the start is rethrown before runReplayLoop runs.
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // This instance is runReplayLoop's continuation. When the call suspends, the
                // marker goes up to the caller, and because label is already 1, the next resume
                // enters case 1.
                if (ReplayLoopKt.runReplayLoop(this.holder, this.item, this.totalTime, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // After resuming, a failure from runReplayLoop is rethrown; otherwise Unit is
                // returned.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
