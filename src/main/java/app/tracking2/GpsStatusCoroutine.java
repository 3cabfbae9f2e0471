/*
 * Launchable block for the resume-once-located step. invoke creates a new instance through create
 * and starts it. invokeSuspend then calls uploadTrackingDataCoroutine with the caller's onResult.
 * If that call suspends, it returns the suspended marker and later resumes at label 1. It differs
 * from GpsControlCoroutine only in taking onResult from the caller.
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
 * Resumes the GPS tracking once the location is known: sends the passing time and starts GPS live
 * tracking again (uploadTrackingDataCoroutine); a failed request goes to onResult.
 */
public final class GpsStatusCoroutine extends ArityLambdaImpl implements Function2 {
    public final GpsTrackingViewModel viewModel;
    /**
     * Passed unchanged to uploadTrackingDataCoroutine, and copies made by create share the same
     * callback object.
     */
    public final Function1 onResult;
    // 0 before the call, 1 once it has been started and may have suspended.
    public int label;

    public GpsStatusCoroutine(GpsTrackingViewModel viewModel, Function1 onResult, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GpsStatusCoroutine(this.viewModel, this.onResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GpsStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // Rethrows if the block was started with a failed result, before label changes.
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (UploadTrackingDataCoroutineKt.uploadTrackingDataCoroutine(this.viewModel, this.onResult, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Reached only for labels other than 0 and 1, and this class itself never sets any
                // other label.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
