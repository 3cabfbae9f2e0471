/*
 * A two-argument coroutine block that, when launched, passes its scope, view model and participant
 * to the top-level ParticipantUpdateLoop suspend function and completes with Unit when that
 * function returns. create copies the view model and participant into a fresh instance bound to
 * the new continuation and records the scope for it. invoke then starts that instance.
 * invokeSuspend is the resume entry: state 0 starts the call, and state 1 is where execution comes
 * back if the call suspended.
 */
package app.tracking2;

import coroutines.ArityLambdaImpl;

import nu.veldezo.event_core.data.model.Participant;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel;

/**
 * The running participant's status as a launched block: runs ParticipantUpdateLoop in the
 * launching scope, publishing the duration and progress about once a second.
 */
public final class ParticipantUpdateLoop extends ArityLambdaImpl implements Function2 {
    public final Participant participant;
    public final GpsTrackingViewModel viewModel;
    // The scope the block runs in, given by the launch.
    public CoroutineScope scope;
    // 0 before the loop, 1 once it has been started and may have suspended.
    public int label;

    public ParticipantUpdateLoop(GpsTrackingViewModel viewModel, Participant participant, Continuation continuation) {
        super(2, continuation);
        this.participant = participant;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ParticipantUpdateLoop loop = new ParticipantUpdateLoop(this.viewModel, this.participant, continuation);
        loop.scope = (CoroutineScope) obj;
        return loop;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invocation builds a new instance, so label never carries over between launches;
        // Unit goes in as the first result, which case 0 only checks for failure.
        return ((ParticipantUpdateLoop) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // A failed result is rethrown here rather than starting the loop.
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1 instead of
                // starting the loop a second time.
                this.label = 1;
                if (ParticipantUpdateLoopKt.ParticipantUpdateLoop(this.scope, this.viewModel, this.participant, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
