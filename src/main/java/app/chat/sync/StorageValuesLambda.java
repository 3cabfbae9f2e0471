package app.chat.sync;

import java.util.HashMap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that delivers the captured map to the callback. It never suspends and completes
 * in one step.
 */
public final class StorageValuesLambda extends vl.i_2 implements cm.n_2 {
    public final cm.k_2 $callback;
    public final HashMap $values;

    public StorageValuesLambda(cm.k_2 valueCallback, HashMap hashMap, tl.f_2 continuation) {
        super(2, continuation);
        this.$callback = valueCallback;
        this.$values = hashMap;
    }

    @Override
    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        return new StorageValuesLambda($callback, $values, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StorageValuesLambda) create((ko.d0_2) obj, (tl.f_2) obj2)).invokeSuspend(pl.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        // Passes the same map instance it captured, so later changes to it are visible to the
        // callback.
        this.$callback.invoke(this.$values);
        return pl.p_2.a;
    }
}
