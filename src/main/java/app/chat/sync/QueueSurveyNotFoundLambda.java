package app.chat.sync;

import app.api.ApiErrorCode2;
import app.errors.ApiErrorException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that reports a missing queue item survey to the callback as an ApiErrorException.
 * It never suspends, so it finishes in a single step and returns the unit value.
 */
public final class QueueSurveyNotFoundLambda extends vl.i_2 implements cm.n_2 {
    public final cm.k_2 $callback;

    public QueueSurveyNotFoundLambda(cm.k_2 valueCallback, tl.f_2 continuation) {
        super(2, continuation);
        this.$callback = valueCallback;
    }

    @Override
    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        return new QueueSurveyNotFoundLambda($callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueueSurveyNotFoundLambda) create((ko.d0_2) obj, (tl.f_2) obj2)).invokeSuspend(pl.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resume value before the callback runs.
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        this.$callback.invoke(new ApiErrorException(ApiErrorCode2.QUEUE_ITEM_SURVEY_NOT_FOUND));
        return pl.p_2.a;
    }
}
