/*
 * Coroutine body that tells the captured callback a queue item survey was not found, passing a new
 * ApiErrorException with code QUEUE_ITEM_SURVEY_NOT_FOUND.
 */
package app.chat.sync;

import errorcodes.ApiErrorCode2;
import dk.ApiErrorException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class QueueSurveyNotFoundLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 $callback;

    public QueueSurveyNotFoundLambda(Function1 valueCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$callback = valueCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance with the same callback.
        return new QueueSurveyNotFoundLambda($callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueueSurveyNotFoundLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        // A null callback is not guarded and would throw NullPointerException here. Otherwise the
        // error is delivered as an argument and the body returns Unit.
        this.$callback.invoke(new ApiErrorException(ApiErrorCode2.QUEUE_ITEM_SURVEY_NOT_FOUND));
        return kotlin.Unit.INSTANCE;
    }
}
