/*
 * Inserts or updates a full survey through the surveyDao of the SurveyManager captured as
 * $queueItemDao, as the body of a two-argument coroutine lambda.
 */
package app.chat.sync;

import kotlin.coroutines.Continuation;
import coroutines.ArityLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import entity.SurveyFull;
import kotlin.jvm.internal.Intrinsics;

public final class QueueItemUpsert extends ArityLambdaImpl implements Function2 {
    public final SurveyManager $queueItemDao;
    public final SurveyFull $queueItem;

    public QueueItemUpsert(SurveyFull surveyFull, SurveyManager queueItemDao, Continuation continuation) {
        super(2, continuation);
        this.$queueItem = surveyFull;
        this.$queueItemDao = queueItemDao;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arguments are passed in constructor order, survey first and then the manager, and obj is
        // ignored.
        return new QueueItemUpsert(this.$queueItem, this.$queueItemDao, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((QueueItemUpsert) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        SurveyFull surveyFull = this.$queueItem;
        // Looked up by the incoming survey's id. A null result means nothing is stored and takes
        // the insert branch.
        SurveyFull existing = this.$queueItemDao.surveyDao.getSurvey(surveyFull.getSurvey().id);
        if (existing != null) {
            // Null-safe equality: an identical stored survey causes no write, and only a differing
            // one is updated.
            if (!Intrinsics.areEqual(existing, surveyFull)) {
                this.$queueItemDao.surveyDao.updateSurvey(surveyFull);
            }
        } else {
            this.$queueItemDao.surveyDao.insertSurvey(surveyFull);
        }
        return Unit.INSTANCE;
    }
}
