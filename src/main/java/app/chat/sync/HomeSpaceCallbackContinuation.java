package app.chat.sync;

import com.garnoro.close.model.transfer.HomeSpace;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine step that hands the HomeSpace to the callback once. A null callback is allowed and
 * simply skipped.
 */
public final class HomeSpaceCallbackContinuation extends vl.i_2 implements cm.n_2 {

    public final cm.k_2 callback;

    public final HomeSpace homeSpace;

    public HomeSpaceCallbackContinuation(cm.k_2 valueCallback, HomeSpace homeSpace, tl.f_2 continuation) {
        super(2, continuation);
        this.callback = valueCallback;
        this.homeSpace = homeSpace;
    }

    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        return new HomeSpaceCallbackContinuation(this.callback, this.homeSpace, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is returned here, unlike DeferredActionContinuation, which
        // always returns Unit.
        Object invokeSuspend = ((HomeSpaceCallbackContinuation) create(obj, (tl.f_2) obj2)).invokeSuspend(pl.p_2.a);
        return invokeSuspend;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        cm.k_2 valueCallback = this.callback;
        if (valueCallback != null) {
            valueCallback.invoke(this.homeSpace);
        }
        return pl.p_2.a;
    }
}
