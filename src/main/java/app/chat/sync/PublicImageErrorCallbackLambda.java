/*
 * Coroutine body that reports a PUBLIC_IMAGE_ERROR to the captured error callback by invoking it
 * with a new ApiErrorException carrying that code.
 */
package app.chat.sync;

import errorcodes.ApiErrorCode2;
import dk.ApiErrorException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class PublicImageErrorCallbackLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 $errorCallback;

    public PublicImageErrorCallbackLambda(Function1 valueCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$errorCallback = valueCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance holding the same callback.
        return new PublicImageErrorCallbackLambda($errorCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PublicImageErrorCallbackLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        // Unlike CallbackInvokeLambda, there is no null check: a null callback makes this call
        // throw NullPointerException inside the coroutine. A new exception object is built on
        // every run.
        this.$errorCallback.invoke(new ApiErrorException(ApiErrorCode2.PUBLIC_IMAGE_ERROR));
        return kotlin.Unit.INSTANCE;
    }
}
