/*
 * Sends the answers for one survey id to surveyApiFacade as a coroutine body. The server's success
 * reply goes to a SurveyAnswerCallback built from the survey, the manager and the no-argument
 * callback, and failures go straight to the failure callback. invokeSuspend makes exactly one
 * request and never suspends.
 */
package app.chat.sync;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambdas.SurveyAnswerCallback;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.ArityLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import entity.SurveyFull;

public final class SurveyAnswersSubmitter extends ArityLambdaImpl implements Function2 {
    public final List $answers;
    public final Function0 $callback;
    public final Function1 $failureCallback;
    public final SurveyFull $listener;
    public final long $surveyId;
    public final SurveyManager surveyRepository;

    public SurveyAnswersSubmitter(SurveyManager surveyManager, long j, List list, Function1 valueCallback, SurveyFull surveyFull, Function0 noArgFunction, Continuation continuation) {
        super(2, continuation);
        this.surveyRepository = surveyManager;
        this.$surveyId = j;
        this.$answers = list;
        this.$failureCallback = valueCallback;
        this.$listener = surveyFull;
        this.$callback = noArgFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The constructor order (manager, id, answers, failure callback, survey, callback) differs
        // from the field order. create passes values in that sequence to rebuild an identical
        // instance on the new continuation.
        return new SurveyAnswersSubmitter(this.surveyRepository, this.$surveyId, this.$answers, this.$failureCallback, this.$listener, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SurveyAnswersSubmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        SurveyAnswerCallback wsResponseSurveyAnswerCallback = new SurveyAnswerCallback(19, this.$listener, this.surveyRepository, this.$callback);
        SurveyManager surveyManager = this.surveyRepository;
        long j = this.$surveyId;
        List list = this.$answers;
        Function1 valueCallback = this.$failureCallback;
        // Nothing here checks the list, so an empty or null one is still handed to
        // addSurveyAnswers together with the survey id.
        surveyManager.surveyApiFacade.addSurveyAnswers(j, list, wsResponseSurveyAnswerCallback, valueCallback);
        return Unit.INSTANCE;
    }
}
