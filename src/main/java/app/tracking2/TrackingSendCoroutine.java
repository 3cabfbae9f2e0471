/*
 * Coroutine body that passes one MarkerAnimationData to the view model's markerManager.animate and
 * completes without suspending. create copies the captured view model and data into a fresh
 * instance bound to the given continuation, and invoke builds that instance and runs its body
 * once.
 */
package app.tracking2;

import app.map.marker.MarkerAnimationData;

import nu.veldezo.event_core.feature.tracking.TrackingViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class TrackingSendCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MarkerAnimationData $data;
    public final TrackingViewModel this$0;

    public TrackingSendCoroutine(TrackingViewModel trackingViewModel, MarkerAnimationData data, Continuation continuation) {
        super(2, continuation);
        this.this$0 = trackingViewModel;
        this.$data = data;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackingSendCoroutine(this.this$0, this.$data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrackingSendCoroutine trackingSendCoroutine = (TrackingSendCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned, which holds because the
        // body's only return value is Unit.
        trackingSendCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs on the incoming result before the animation, so anything it throws stops the
        // animate call.
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        this.this$0.markerManager.animate(this.$data);
        return Unit.INSTANCE;
    }
}
