/*
 * Wraps gpsCountdownLoop as a launchable block. Unlike the other tracking blocks, create keeps the
 * scope argument in a field, because the loop needs it. invoke builds that copy and starts it.
 * invokeSuspend sets label to 1 before calling the loop and returns the suspended marker if the
 * loop waits, so re-entry lands in case 1.
 */
package app.tracking2;

import coroutines.ArityLambdaImpl;

import java.time.ZonedDateTime;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel;

/**
 * The countdown to the race start as a launched block: runs gpsCountdownLoop in the launching
 * scope, publishing the remaining time once a second until it reaches zero.
 */
public final class GpsCountdownLoop extends ArityLambdaImpl implements Function2 {
    public final ZonedDateTime time;
    public final GpsTrackingViewModel viewModel;
    // The scope the block runs in, given by the launch.
    public CoroutineScope scope;
    // 0 before the loop, 1 once it has been started and may have suspended.
    public int label;

    public GpsCountdownLoop(ZonedDateTime time, GpsTrackingViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.time = time;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GpsCountdownLoop loop = new GpsCountdownLoop(this.time, this.viewModel, continuation);
        // Without this assignment the field stays null, and gpsCountdownLoop would receive a null
        // scope.
        loop.scope = (CoroutineScope) obj;
        return loop;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GpsCountdownLoop) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The instance itself is passed as the continuation, so when the loop completes it
                // re-enters invokeSuspend at case 1.
                if (GpsCountdownLoopKt.gpsCountdownLoop(this.scope, this.time, this.viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure inside the loop surfaces here when the loop resumes this block.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
