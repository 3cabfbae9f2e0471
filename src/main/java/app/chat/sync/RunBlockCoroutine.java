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

public final class RunBlockCoroutine extends ArityLambdaImpl implements Function2 {
    public final Function1 callback;
    public final ImageMeta imageMeta;

    public RunBlockCoroutine(Function1 valueCallback, ImageMeta imageMeta, Continuation continuation) {
        super(2, continuation);
        this.callback = valueCallback;
        this.imageMeta = imageMeta;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RunBlockCoroutine(this.callback, this.imageMeta, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RunBlockCoroutine runBlockCoroutine = (RunBlockCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        runBlockCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The callback's return value is discarded, and the body always finishes with Unit.
        this.callback.invoke(this.imageMeta);
        return Unit.INSTANCE;
    }
}
