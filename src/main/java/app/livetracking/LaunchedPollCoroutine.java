/*
 * A two-argument suspend lambda that, given a CoroutineScope, passes that scope to e_2.Z together
 * with a new ParticipantTrackingSuspendLambda for its LiveTrackingStopUseCase and participant id.
 * It returns that call's result. The owner and the id are copied into every fresh instance.
 */
package app.livetracking;

import com.google.android.gms.measurement.internal.p0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LaunchedPollCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final LiveTrackingStopUseCase this$0;
    public final long $participantId;

    public LaunchedPollCoroutine(LiveTrackingStopUseCase owner, long j, Continuation continuation) {
        super(2, continuation);
        this.this$0 = owner;
        this.$participantId = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, so they must be a CoroutineScope and a Continuation. Each call
        // runs on a new copy rather than on this instance.
        LaunchedPollCoroutine launchedPollCoroutine = (LaunchedPollCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return launchedPollCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LiveTrackingStopUseCase liveTrackingStopUseCase = this.this$0;
        long j = this.$participantId;
        LaunchedPollCoroutine launchedPollCoroutine = new LaunchedPollCoroutine(liveTrackingStopUseCase, j, continuation);
        // Kept untyped until the body casts it back to CoroutineScope.
        launchedPollCoroutine.L$0 = obj;
        return launchedPollCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(obj);
        return com.bumptech.glide.e_2.Z((CoroutineScope) this.L$0, null, null, new ParticipantTrackingSuspendLambda(this.this$0, this.$participantId, null), 3);
    }
}
