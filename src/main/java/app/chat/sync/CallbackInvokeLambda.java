package app.chat.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that calls the optional saved listener. It returns the unit value when the
 * listener is set and null when it is absent.
 */
public final class CallbackInvokeLambda extends vl.i_2 implements cm.n_2 {
    public final cm.a $appUserSavedListener;

    public CallbackInvokeLambda(cm.a noArgFunction, tl.f_2 continuation) {
        super(2, continuation);
        this.$appUserSavedListener = noArgFunction;
    }

    @Override
    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        return new CallbackInvokeLambda($appUserSavedListener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallbackInvokeLambda) create((ko.d0_2) obj, (tl.f_2) obj2)).invokeSuspend(pl.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        cm.a noArgFunction = this.$appUserSavedListener;
        pl.p_2 result;
        // A null listener is allowed and just skips the call.
        if (noArgFunction != null) {
            noArgFunction.d();
            result = pl.p_2.a;
        } else {
            result = null;
        }
        return result;
    }
}
