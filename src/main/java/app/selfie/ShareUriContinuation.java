/*
 * Runs as a coroutine body that passes a Uri to a callback that may be absent. create copies the
 * callback and Uri into a fresh instance tied to the given continuation, and invoke builds that
 * instance and runs its body at once. The body calls the callback with the Uri and returns Unit,
 * or returns null without calling anything when there is no callback.
 */
package app.selfie;

import android.net.Uri;

import com.google.android.gms.measurement.internal.p0_2;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShareUriContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * May be null; the body then skips the call and returns null instead of Unit.
     */
    public final kotlin.jvm.functions.Function1 callback;
    public final Uri uri;

    public ShareUriContinuation(Function1 valueCallback, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = valueCallback;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShareUriContinuation(this.callback, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation; create
        // ignores the scope.
        return ((ShareUriContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(obj);
        kotlin.jvm.functions.Function1 valueCallback = this.callback;
        if (valueCallback != null) {
            valueCallback.invoke(this.uri);
            unit = kotlin.Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
