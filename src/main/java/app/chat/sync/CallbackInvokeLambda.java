/*
 * Coroutine body that calls an optional no-argument listener once.
 */
package app.chat.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CallbackInvokeLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 $appUserSavedListener;

    public CallbackInvokeLambda(kotlin.jvm.functions.Function0 noArgFunction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$appUserSavedListener = noArgFunction;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance that reuses the same listener, so a restarted coroutine
        // calls that same listener again.
        return new CallbackInvokeLambda($appUserSavedListener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallbackInvokeLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        kotlin.jvm.functions.Function0 noArgFunction = this.$appUserSavedListener;
        kotlin.Unit result;
        // A null listener is allowed: nothing is called, and the body returns null instead of
        // Unit, so the coroutine's result tells whether the listener ran.
        if (noArgFunction != null) {
            noArgFunction.invoke();
            result = kotlin.Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
