package app.chat.sync;

import functions.ValueCallback;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that passes an int position to a callback. The constructor takes the position
 * first and the callback last, which differs from the field order.
 */
public final class PositionCallbackCoroutine extends coroutines.ArityLambdaImpl implements functions.Function2 {
    public final ValueCallback callback;
    public final int position;

    public PositionCallbackCoroutine(int i, continuations.Continuation continuation, ValueCallback valueCallback) {
        super(2, continuation);
        this.callback = valueCallback;
        this.position = i;
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        // Arguments must follow the constructor order (position, continuation, callback); swapping
        // them would not compile.
        return new PositionCallbackCoroutine(this.position, continuation, this.callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PositionCallbackCoroutine positionCallbackCoroutine = (PositionCallbackCoroutine) create((async.CoroutineScope) obj, (continuations.Continuation) obj2);
        core.Unit unit = core.Unit.INSTANCE;
        positionCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.StdlibHelpers.throwOnFailure(obj);
        // The position is boxed because the callback takes an Object.
        this.callback.invoke(new Integer(this.position));
        return core.Unit.INSTANCE;
    }
}
