/*
 * A coroutine body that writes one SurveyFull to storage through the SurveyManager's surveyDao.
 * invoke() makes a copy via create() bound to the given continuation, then runs invokeSuspend() on
 * it. The save happens synchronously inside that call, with no suspension point. The task returns
 * Unit whether or not the DAO changed anything.
 */
package app.chat.sync;

import entity.SurveyFull;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import coroutines.ArityLambdaImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProcessQueueItemTask extends ArityLambdaImpl implements Function2 {
    public final SurveyManager queueService;
    public final SurveyFull item;

    public ProcessQueueItemTask(SurveyFull item, SurveyManager queueService, Continuation continuation) {
        super(2, continuation);
        this.queueService = queueService;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy reuses the same item and service, so re-running the task saves the same survey
        // again.
        return new ProcessQueueItemTask(this.item, this.queueService, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessQueueItemTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        SurveyFull surveyFull = this.item;
        // Storage is reached through the service's surveyDao field directly, not through a
        // SurveyManager method.
        this.queueService.surveyDao.save(surveyFull);
        return Unit.INSTANCE;
    }
}
