package app.chat.sync;

import com.google.android.gms.measurement.internal.ResultChecks;

import java.util.ArrayList;

import functions.ValueCallback;
import coroutines.ArityLambdaImpl;
import functions.Function2;
import continuations.Continuation;
import scopes.CoroutineScope;
import core.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that hands an ArrayList to a callback.
 */
public final class InvokeListCoroutine extends ArityLambdaImpl implements Function2 {
    public final ValueCallback callback;
    public final ArrayList items;

    public InvokeListCoroutine(ValueCallback valueCallback, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.callback = valueCallback;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The same list instance is shared, not copied, with each new continuation.
        return new InvokeListCoroutine(this.callback, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        InvokeListCoroutine invokeListCoroutine = (InvokeListCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        invokeListCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // The callback runs on the launching dispatcher, and its exceptions propagate out.
        this.callback.invoke(this.items);
        return Unit.INSTANCE;
    }
}
