/*
 * Coroutine body that hands a fresh ApiErrorException with code PUBLIC_IMAGE_ERROR to the captured
 * callback and then returns Unit.
 */
package app.chat.sync;

import errorcodes.ApiErrorCode2;
import dk.ApiErrorException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class PublicImageErrorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 $callback;

    public PublicImageErrorLambda(Function1 valueCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$callback = valueCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance that reuses the same callback.
        return new PublicImageErrorLambda($callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PublicImageErrorLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        // The callback must be non-null, because it is invoked without a check. It receives the
        // exception as a value, and nothing is thrown to the coroutine's caller.
        this.$callback.invoke(new ApiErrorException(ApiErrorCode2.PUBLIC_IMAGE_ERROR));
        return kotlin.Unit.INSTANCE;
    }
}
