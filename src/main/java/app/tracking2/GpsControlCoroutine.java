/*
 * Suspend lambda that runs the resume step of GPS tracking. invoke builds a new instance through
 * create and drives it through invokeSuspend, a two-state switch. Label 0 calls
 * uploadTrackingDataCoroutine, and label 1 is the re-entry after that call suspended. Unlike
 * GpsStatusCoroutine, it takes no result callback and builds its own.
 */
package app.tracking2;

import coroutines.ArityLambdaImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import shareresult.ShareResultMapper;
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel;

/**
 * Resumes the paused GPS tracking: sends the passing time and starts the live session again
 * (uploadTrackingDataCoroutine). A failed request is dropped (ShareResultMapper kind 13).
 */
public final class GpsControlCoroutine extends ArityLambdaImpl implements Function2 {
    public final GpsTrackingViewModel viewModel;
    // 0 before the call, 1 once it has been started and may have suspended.
    public int label;

    public GpsControlCoroutine(GpsTrackingViewModel viewModel, Continuation continuation) {
        // Arity 2 covers a CoroutineScope and the continuation, as invoke casts them.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GpsControlCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GpsControlCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // A new ShareResultMapper(13) is made on each run. When the call has to wait it
                // returns COROUTINE_SUSPENDED, and this frame then hands that marker up to its
                // caller.
                if (UploadTrackingDataCoroutineKt.uploadTrackingDataCoroutine(this.viewModel, (kotlin.jvm.functions.Function1) new ShareResultMapper(13), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Reached once uploadTrackingDataCoroutine resumes this continuation; a failed
                // result is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
