/*
 * A coroutine block that runs the stopGpsTrackingCoroutine suspend function with the captured view
 * model and onStopped callback, then completes with Unit. create builds a fresh instance for each
 * launch from the two captured values, and invoke starts that instance with Unit as its first
 * result. invokeSuspend is entered once to start the call and, if the call suspended, once more at
 * state 1 with its outcome.
 */
package app.tracking2;

import coroutines.ArityLambdaImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel;

/**
 * Stops the GPS tracking (stopGpsTrackingCoroutine): stores the passing time as the participant's
 * stop and clears the live sessions; a failed request goes to onStopped.
 */
public final class StopTrackingCoroutine extends ArityLambdaImpl implements Function2 {
    public final GpsTrackingViewModel viewModel;
    public final Function1 onStopped;
    // 0 before the call, 1 once it has been started and may have suspended.
    public int label;

    public StopTrackingCoroutine(GpsTrackingViewModel viewModel, Function1 onStopped, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.onStopped = onStopped;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopTrackingCoroutine(this.viewModel, this.onStopped, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StopTrackingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension skips straight to case 1
                // instead of issuing the stop again.
                this.label = 1;
                if (StopGpsTrackingCoroutineKt.stopGpsTrackingCoroutine(this.viewModel, this.onStopped, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means invokeSuspend was reached without invoke having set up the
                // state first.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
