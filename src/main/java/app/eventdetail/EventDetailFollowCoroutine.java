/*
 * A suspend lambda that hands its LiveDataScope, view model and event id to
 * eventDetailFollowCoroutine. invoke makes a fresh instance through create, which stores the
 * receiver in L$0, and starts it. invokeSuspend then makes the one call and either returns Unit or
 * suspends; on resumption it rethrows a failure or returns Unit.
 */
package app.eventdetail;

import androidx.lifecycle.LiveDataScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import nu.veldezo.event_core.feature.event_detail.EventDetailViewModel;

/**
 * The liveData block for an event id: emits the event's following list into the LiveDataScope
 * kept in L$0 (eventDetailFollowCoroutine).
 */
public final class EventDetailFollowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The LiveDataScope receiver, set only by create and cast back in invokeSuspend.
     */
    public Object L$0;
    /**
     * 0 before the call and 1 after it starts; any other value throws in invokeSuspend.
     */
    public int label;
    public final EventDetailViewModel this$0;
    public final long $eventId;

    public EventDetailFollowCoroutine(EventDetailViewModel viewModel, long eventId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$eventId = eventId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh instance, so the receiver kept in L$0 belongs to one run only.
        EventDetailFollowCoroutine coroutine = (EventDetailFollowCoroutine) create(obj, (Continuation) obj2);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventDetailFollowCoroutine coroutine = new EventDetailFollowCoroutine(this.this$0, this.$eventId, continuation);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Label 1 marks the call as started, so a resumption ends the lambda.
                this.label = 1;
                // The suspended marker is passed up unchanged, so the caller knows to wait for a
                // resumption through this object.
                if (EventDetailFollowCoroutineKt.eventDetailFollowCoroutine((LiveDataScope) this.L$0, this.this$0, this.$eventId, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // A failure from the suspended call surfaces here; a successful result is ignored
                // and Unit returned.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
