package app.chat.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that runs the stored action once and then completes with Unit. It never suspends.
 */
public final class DeferredActionContinuation extends vl.i_2 implements cm.n_2 {

    public final cm.a action;

    public DeferredActionContinuation(cm.a action, tl.f_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        return new DeferredActionContinuation(this.action, continuation);
    }

    /**
     * Builds a fresh continuation per call, so the same instance can be launched repeatedly.
     */
    public final Object invoke(Object obj, Object obj2) {
        DeferredActionContinuation continuation = (DeferredActionContinuation) create(obj, (tl.f_2) obj2);
        pl.p_2 unit = pl.p_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        this.action.d();
        return pl.p_2.a;
    }
}
