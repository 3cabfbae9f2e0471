package app.chat.sync;

import kotlin.ResultKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import coroutines.ArityLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InvokeListCoroutine extends ArityLambdaImpl implements Function2 {
    public final Function1 callback;
    public final ArrayList items;

    public InvokeListCoroutine(Function1 valueCallback, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.callback = valueCallback;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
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
        ResultKt.throwOnFailure(result);
        // The reference itself is handed over, not a copy. Changes made to the list after this
        // call are visible to both the callback's holder and the creator.
        this.callback.invoke(this.items);
        return Unit.INSTANCE;
    }
}
