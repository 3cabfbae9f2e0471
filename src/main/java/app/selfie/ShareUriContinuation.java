package app.selfie;

import android.net.Uri;

import com.google.android.gms.measurement.internal.p0_2;

import ko.d0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that passes the URI to an optional callback.
 */
public final class ShareUriContinuation extends vl.i_2 implements cm.n_2 {
    public final cm.k_2 callback;
    public final Uri uri;

    public ShareUriContinuation(cm.k_2 valueCallback, Uri uri, tl.f_2 continuation) {
        super(2, continuation);
        this.callback = valueCallback;
        this.uri = uri;
    }

    @Override
    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        return new ShareUriContinuation(this.callback, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareUriContinuation) create((d0_2) obj, (tl.f_2) obj2)).invokeSuspend(pl.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pl.p_2 unit;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(obj);
        cm.k_2 valueCallback = this.callback;
        // With no callback the result is null instead of Unit, so a caller can tell that nothing
        // ran.
        if (valueCallback != null) {
            valueCallback.invoke(this.uri);
            unit = pl.p_2.a;
        } else {
            unit = null;
        }
        return unit;
    }
}
