package app.chat.sync;

import kotlin.ResultKt;

import java.util.List;

import image.ImageKey;
import kotlin.jvm.functions.Function1;
import coroutines.ArityLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncInvitationsCoroutine extends ArityLambdaImpl implements Function2 {
    public final ImageService imageService;
    public final ImageKey source;
    public final List list;
    public final Function1 onResult;
    public final Function1 onError;

    public SyncInvitationsCoroutine(ImageKey source, ImageService syncService, List list, Continuation continuation, Function1 onResult, Function1 onError) {
        super(2, continuation);
        this.imageService = syncService;
        this.source = source;
        this.list = list;
        this.onResult = onResult;
        this.onError = onError;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncInvitationsCoroutine(this.source, this.imageService, this.list, continuation, this.onResult, this.onError);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SyncInvitationsCoroutine syncInvitationsCoroutine = (SyncInvitationsCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        syncInvitationsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Function1 resultCallback = this.onResult;
        Function1 errorCallback = this.onError;
        ImageService imageService = this.imageService;
        // Outcomes are reported only through the two callbacks; nothing is returned to the caller
        // of invoke.
        imageService.fetchImage(this.source, this.list, resultCallback, errorCallback);
        return Unit.INSTANCE;
    }
}
