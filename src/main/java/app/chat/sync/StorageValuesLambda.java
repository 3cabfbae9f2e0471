package app.chat.sync;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that passes a captured HashMap of values to the captured callback.
 */
public final class StorageValuesLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 $callback;
    public final HashMap $values;

    public StorageValuesLambda(Function1 valueCallback, HashMap hashMap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$callback = valueCallback;
        this.$values = hashMap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance that reuses the same callback and the same map object.
        return new StorageValuesLambda($callback, $values, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StorageValuesLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        // The callback gets the very map given to the constructor, so changes made to it before
        // the body runs are visible to the callback. A null callback would throw
        // NullPointerException.
        this.$callback.invoke(this.$values);
        return kotlin.Unit.INSTANCE;
    }
}
