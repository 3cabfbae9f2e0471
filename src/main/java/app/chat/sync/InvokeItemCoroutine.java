package app.chat.sync;

import kotlin.ResultKt;

import app.chat.model.ImageMeta;
import kotlin.jvm.functions.Function1;
import coroutines.ArityLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InvokeItemCoroutine extends ArityLambdaImpl implements Function2 {
    public final Function1 callback;
    public final ImageMeta imageMeta;

    public InvokeItemCoroutine(Function1 valueCallback, ImageMeta imageMeta, Continuation continuation) {
        super(2, continuation);
        this.callback = valueCallback;
        this.imageMeta = imageMeta;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InvokeItemCoroutine(this.callback, this.imageMeta, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        InvokeItemCoroutine invokeItemCoroutine = (InvokeItemCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        invokeItemCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only when the resumed result is a failure. invoke always passes
        // Unit, so on that path the callback is always reached.
        ResultKt.throwOnFailure(result);
        this.callback.invoke(this.imageMeta);
        return Unit.INSTANCE;
    }
}
