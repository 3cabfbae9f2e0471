/*
 * Suspend lambda that passes the stored Uri to the stored callback when it runs in a coroutine.
 * create builds a fresh instance with the same callback and Uri, and invoke runs that new
 * instance, so each call starts from a clean state.
 */
package shareresult;

import android.net.Uri;

import kotlin.Unit;

import com.google.android.gms.measurement.internal.p0_2;

import kotlin.coroutines.Continuation;

import coroutines.ArityLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class ShareUriContinuation extends ArityLambdaImpl implements Function2 {

    public final Function1 callback;

    public final Uri uri;

    public ShareUriContinuation(Function1 valueCallback, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.callback = valueCallback;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShareUriContinuation(this.callback, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareUriContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(obj);
        Function1 valueCallback = this.callback;
        Unit result;
        // Without a callback the lambda does nothing and returns null instead of Unit.
        if (valueCallback != null) {
            valueCallback.invoke(this.uri);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
