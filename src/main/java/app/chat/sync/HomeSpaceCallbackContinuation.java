/*
 * Hands a HomeSpace to an optional callback from inside a coroutine. create binds a copy of the
 * callback and value to a new continuation. invoke builds that copy, runs it immediately and
 * returns its result, which is always Unit. With a null callback the HomeSpace is dropped and
 * nothing else happens.
 */
package app.chat.sync;

import com.garnoro.close.model.transfer.HomeSpace;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HomeSpaceCallbackContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function1 callback;

    public final HomeSpace homeSpace;

    public HomeSpaceCallbackContinuation(kotlin.jvm.functions.Function1 valueCallback, HomeSpace homeSpace, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = valueCallback;
        this.homeSpace = homeSpace;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new HomeSpaceCallbackContinuation(this.callback, this.homeSpace, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        Object invokeSuspend = ((HomeSpaceCallbackContinuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return invokeSuspend;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        kotlin.jvm.functions.Function1 valueCallback = this.callback;
        // The callback field may be null. The value is then discarded, and no error is raised.
        if (valueCallback != null) {
            valueCallback.invoke(this.homeSpace);
        }
        return kotlin.Unit.INSTANCE;
    }
}
