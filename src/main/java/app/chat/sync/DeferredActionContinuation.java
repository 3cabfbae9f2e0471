/*
 * Wraps a no-argument action as a two-argument coroutine body so it can be launched like any other
 * suspend lambda. create copies the action into a new instance bound to the given continuation.
 * invoke creates that instance and runs it at once, and always returns Unit.
 */
package app.chat.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeferredActionContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function0 action;

    public DeferredActionContinuation(kotlin.jvm.functions.Function0 action, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DeferredActionContinuation(this.action, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        DeferredActionContinuation continuation = (DeferredActionContinuation) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        // The action runs synchronously, with no suspension point, so anything it throws
        // propagates out of invokeSuspend.
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
