/*
 * Implements a two-argument suspend lambda as an explicit state machine. The liveData builder
 * calls invoke with its scope. create makes a fresh instance holding that scope, and invokeSuspend
 * runs countdownCoroutine once, resuming at label 1 if that call suspended.
 */
package app.participant;

import androidx.lifecycle.LiveDataScope;

import coroutines.ArityLambdaImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel;

/**
 * The countdown LiveData's block: runs countdownCoroutine in the LiveData scope, emitting the time
 * left until the participant's start every second.
 */
public final class CountdownCoroutine extends ArityLambdaImpl implements Function2 {
    public final ParticipantDetailViewModel viewModel;
    // The LiveData scope the block emits to, given by the liveData builder.
    public LiveDataScope scope;
    // 0 before the countdown, 1 once it has been started and may have suspended.
    public int label;

    public CountdownCoroutine(ParticipantDetailViewModel viewModel, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CountdownCoroutine countdown = new CountdownCoroutine(this.viewModel, continuation);
        countdown.scope = (LiveDataScope) obj;
        return countdown;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per invocation keeps each run's scope and label apart.
        return ((CountdownCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // throwOnFailure rethrows an exception the coroutine was resumed with instead of
                // carrying on.
                ResultKt.throwOnFailure(result);
                // label is set before the call, so a resume after suspension lands in case 1,
                // which only checks the result and finishes.
                this.label = 1;
                if (CountdownCoroutineKt.countdownCoroutine(this.scope, this.viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the instance was resumed without first being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
