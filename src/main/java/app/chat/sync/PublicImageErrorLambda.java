package app.chat.sync;

import app.api.ApiErrorCode2;
import app.errors.ApiErrorException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that hands a PUBLIC_IMAGE_ERROR ApiErrorException to the callback. It never
 * suspends and completes in one step with the unit value.
 */
public final class PublicImageErrorLambda extends vl.i_2 implements cm.n_2 {
    public final cm.k_2 $callback;

    public PublicImageErrorLambda(cm.k_2 valueCallback, tl.f_2 continuation) {
        super(2, continuation);
        this.$callback = valueCallback;
    }

    @Override
    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        return new PublicImageErrorLambda($callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PublicImageErrorLambda) create((ko.d0_2) obj, (tl.f_2) obj2)).invokeSuspend(pl.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resume value before the callback is invoked.
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        this.$callback.invoke(new ApiErrorException(ApiErrorCode2.PUBLIC_IMAGE_ERROR));
        return pl.p_2.a;
    }
}
