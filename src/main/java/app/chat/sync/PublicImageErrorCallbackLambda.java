package app.chat.sync;

import app.api.ApiErrorCode2;
import app.errors.ApiErrorException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that passes a PUBLIC_IMAGE_ERROR ApiErrorException to the error callback. It
 * completes in a single step without suspending.
 */
public final class PublicImageErrorCallbackLambda extends vl.i_2 implements cm.n_2 {
    public final cm.k_2 $errorCallback;

    public PublicImageErrorCallbackLambda(cm.k_2 valueCallback, tl.f_2 continuation) {
        super(2, continuation);
        this.$errorCallback = valueCallback;
    }

    @Override
    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        return new PublicImageErrorCallbackLambda($errorCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PublicImageErrorCallbackLambda) create((ko.d0_2) obj, (tl.f_2) obj2)).invokeSuspend(pl.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value, so the error callback is never reached in that case.
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        this.$errorCallback.invoke(new ApiErrorException(ApiErrorCode2.PUBLIC_IMAGE_ERROR));
        return pl.p_2.a;
    }
}
