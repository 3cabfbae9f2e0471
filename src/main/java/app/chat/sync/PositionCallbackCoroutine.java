/*
 * Runs a one-argument callback with a stored int position inside a coroutine. create rebuilds the
 * instance with the same position and callback and a new continuation. invoke runs the body at
 * once without suspending and returns Unit.
 */
package app.chat.sync;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PositionCallbackCoroutine extends coroutines.ArityLambdaImpl implements kotlin.jvm.functions.Function2 {
    public final Function1 callback;
    public final int position;

    /**
     * Parameter order differs from field order: position first, continuation second, callback
     * last. create passes them in that same order.
     */
    public PositionCallbackCoroutine(int i, kotlin.coroutines.Continuation continuation, Function1 valueCallback) {
        super(2, continuation);
        this.callback = valueCallback;
        this.position = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PositionCallbackCoroutine(this.position, continuation, this.callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PositionCallbackCoroutine positionCallbackCoroutine = (PositionCallbackCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        positionCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.StdlibHelpers.throwOnFailure(obj);
        // The position is boxed because Function1 takes an Object; the callback's result is
        // discarded.
        this.callback.invoke(new Integer(this.position));
        return kotlin.Unit.INSTANCE;
    }
}
