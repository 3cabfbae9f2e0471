/*
 * A two-argument suspend lambda that, given a CoroutineScope, passes that scope to e_2.Z together
 * with a new ParticipantsLoader for its LiveTrackingUseCase and entity id. It returns that call's
 * result and never suspends itself. The owner and the id are fixed at construction and copied into
 * each new instance.
 */
package app.livetracking;

import com.google.android.gms.measurement.internal.p0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LaunchedLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final LiveTrackingUseCase this$0;
    public final long $entityId;

    public LaunchedLoadCoroutine(LiveTrackingUseCase owner, long j, Continuation continuation) {
        super(2, continuation);
        this.this$0 = owner;
        this.$entityId = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation. Each call
        // works on a fresh copy, so one instance can be invoked many times.
        LaunchedLoadCoroutine launchedLoadCoroutine = (LaunchedLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return launchedLoadCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LiveTrackingUseCase liveTrackingUseCase = this.this$0;
        long j = this.$entityId;
        LaunchedLoadCoroutine launchedLoadCoroutine = new LaunchedLoadCoroutine(liveTrackingUseCase, j, continuation);
        // The receiver is stored untyped here and is cast to CoroutineScope only when the body
        // runs.
        launchedLoadCoroutine.L$0 = obj;
        return launchedLoadCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        long j = this.$entityId;
        LiveTrackingUseCase liveTrackingUseCase = this.this$0;
        // The two nulls and the trailing 3 go unchanged to e_2.Z. The loader is built with a null
        // continuation of its own.
        return com.bumptech.glide.e_2.Z(coroutineScope, null, null, new ParticipantsLoader(liveTrackingUseCase, j, null), 3);
    }
}
