/*
 * Runs the two DAO reads on the coroutine's own thread without suspending, then posts exactly one
 * of the two callbacks to the main looper. invoke starts a run: create builds a fresh instance
 * carrying the same captured values, and invokeSuspend does the work on it.
 */
package app.chat.sync;

import entity.SurveyFull;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of SurveyManager.loadSurvey: reads the survey of the chat message and its stored
 * answers under the chat key, then hands the answers to onLoaded on the main thread, or calls
 * onMissing there when the survey is not stored, as surveyAnswersCoroutine does.
 */
public final class SurveyAnswersCoroutine extends coroutines.ArityLambdaImpl implements Function2 {
    public final SurveyManager repository;
    public final String chatMessageUuid;
    public final long chatKey;
    public final Function1 onLoaded;
    public final Function0 onMissing;

    public SurveyAnswersCoroutine(SurveyManager repository, String chatMessageUuid, long chatKey, Function1 onLoaded, Function0 onMissing, Continuation continuation) {
        // Arity 2 matches invoke(scope, completion) of Function2.
        super(2, continuation);
        this.repository = repository;
        this.chatMessageUuid = chatMessageUuid;
        this.chatKey = chatKey;
        this.onLoaded = onLoaded;
        this.onMissing = onMissing;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SurveyAnswersCoroutine(this.repository, this.chatMessageUuid, this.chatKey, this.onLoaded, this.onMissing, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SurveyAnswersCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A run resumed with a failure rethrows it here, before any read.
        kotlin.ResultKt.throwOnFailure(result);
        SurveyFull surveyFull = this.repository.surveyDao.getSurvey(this.chatMessageUuid);
        // The answers lookup needs the survey's id, so it runs only for a found survey.
        Object answers = surveyFull != null ? this.repository.surveyDao.getAnswers(this.chatKey, surveyFull.getSurvey().id) : null;
        Function1 callback = this.onLoaded;
        Function0 missing = this.onMissing;
        // The branch follows surveyFull, not answers: a found survey with no stored answers still
        // calls onLoaded, with null.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(surveyFull != null ? () -> callback.invoke(answers) : () -> missing.invoke());
        return Unit.INSTANCE;
    }
}
