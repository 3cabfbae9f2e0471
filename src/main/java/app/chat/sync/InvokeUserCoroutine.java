package app.chat.sync;

import kotlin.ResultKt;

import app.chat.model.PublicImage;
import kotlin.jvm.functions.Function1;
import coroutines.ArityLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InvokeUserCoroutine extends ArityLambdaImpl implements Function2 {
    public final Function1 callback;
    public final PublicImage publicImage;

    public InvokeUserCoroutine(Function1 valueCallback, PublicImage publicImage, Continuation continuation) {
        super(2, continuation);
        this.callback = valueCallback;
        this.publicImage = publicImage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InvokeUserCoroutine(this.callback, this.publicImage, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        InvokeUserCoroutine invokeUserCoroutine = (InvokeUserCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        invokeUserCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The image is passed as captured, so a null PublicImage reaches the callback unchanged.
        this.callback.invoke(this.publicImage);
        return Unit.INSTANCE;
    }
}
