package app.chat.sync;

import com.google.android.gms.measurement.internal.ResultChecks;

import java.util.List;

import images.ImageKey;
import functions.ValueCallback;
import coroutines.ArityLambdaImpl;
import functions.Function2;
import continuations.Continuation;
import scopes.CoroutineScope;
import core.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that runs one image fetch for a key and list, reporting through the given
 * callbacks.
 */
public final class SyncInvitationsCoroutine extends ArityLambdaImpl implements Function2 {
    public final ImageService imageService;
    public final ImageKey source;
    public final List list;
    public final ValueCallback onResult;
    public final ValueCallback onError;

    public SyncInvitationsCoroutine(ImageKey source, ImageService syncService, List list, Continuation continuation, ValueCallback onResult, ValueCallback onError) {
        super(2, continuation);
        this.imageService = syncService;
        this.source = source;
        this.list = list;
        this.onResult = onResult;
        this.onError = onError;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The constructor takes the key before the service, so the argument order differs from the
        // field order.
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
        ResultChecks.throwOnFailure(result);
        ValueCallback resultCallback = this.onResult;
        ValueCallback errorCallback = this.onError;
        ImageService imageService = this.imageService;
        // Result and error reporting are left to the fetch; nothing is called here on success or
        // failure.
        imageService.fetchImage(this.source, this.list, resultCallback, errorCallback);
        return Unit.INSTANCE;
    }
}
