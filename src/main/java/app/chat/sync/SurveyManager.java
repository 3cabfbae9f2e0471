package app.chat.sync;

import app.lambda.MultiLambda;
import app.lambdas.SurveyAnswerCallback;
import app.persistence.SurveyFullDao;
import com.garnoro.close.api.facade.SurveyApiFacade;

/**
 * Holds the survey DAO and API facade used when loading surveys and their answers.
 */
public final class SurveyManager {

    public final SurveyFullDao surveyDao;

    public final SurveyApiFacade surveyApiFacade;

    public SurveyManager(SurveyFullDao surveyDao, SurveyApiFacade surveyApiFacade) {
        super();
        je.d_2.q("surveyDao", surveyDao);
        je.d_2.q("surveyApiFacade", surveyApiFacade);
        this.surveyDao = surveyDao;
        this.surveyApiFacade = surveyApiFacade;
    }

    /**
     * Returns at once; loading and both callbacks happen inside the launched coroutine.
     */
    public final void loadSurvey(long surveyId, String str, SurveyAnswerCallback surveyAnswerCallback, MultiLambda multiLambda) {
        com.bumptech.glide.e_2.Z(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), null, new SurveyAnswersCoroutine(this, str, surveyId, multiLambda, surveyAnswerCallback, null), 2);
    }

    /** Writes the survey with its questions and options back in the background (see ProcessQueueItemTask). */
    public final void saveSurvey(entity.SurveyFull surveyFull) {
        com.bumptech.glide.e_2.Z(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), null, new ProcessQueueItemTask(surveyFull, this, null), 2);
    }

    /**
     * Sends the stored answers of chat chatId to the survey of the chat message chatMessageUuid (a
     * queue item). Runs on the caller's background thread. On success the survey is marked sent
     * and onSuccess runs; an API error, or a survey no longer stored (as UNKNOWN_API_ERROR, so the
     * item is marked failed, not retried), goes to onFailure.
     */
    public final void uploadSurveyAnswers(long chatId, String chatMessageUuid, MultiLambda onSuccess, SurveyAnswerCallback onFailure) {
        entity.SurveyFull surveyFull = this.surveyDao.getSurvey(chatMessageUuid);
        if (surveyFull == null || surveyFull.survey == null) {
            onFailure.invoke(new failure.ApiErrorFailure(i.ApiErrorCode.UNKNOWN_API_ERROR));
            return;
        }
        long surveyId = surveyFull.survey.id;
        java.util.List<app.chat.model.SurveyAnswer> answers = this.surveyDao.getAnswers(chatId, surveyId);
        kotlin.jvm.functions.Function0<Object> done = () -> onSuccess.invoke(null);
        SurveyAnswerCallback sent = new SurveyAnswerCallback(19, surveyFull, this, done);
        this.surveyApiFacade.addSurveyAnswers(surveyId, answers, sent, error -> {
            onFailure.invoke(error);
            return kotlin.Unit.INSTANCE;
        });
    }
}
