package app.callbacks;

import app.chat.sync.SurveyManager;
import entity.SurveyFull;

/**
 * Result callback of a chat content request; kind selects the content. Kind 21 is a loaded survey:
 * it is stored in the background (replacing the stored copy) and then handed to the callback.
 */
public final class IndexedLambda implements kotlin.jvm.functions.Function1 {
    public final Object target;
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public IndexedLambda(Object target, int kind, kotlin.jvm.functions.Function1 callback) {
        this.target = target;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 21, the only one sent here: the target is the survey service.
        SurveyManager surveyManager = (SurveyManager) target;
        SurveyFull surveyFull = (SurveyFull) obj;
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
            if (surveyManager.surveyDao.querySurveyFull(surveyFull.getSurvey().chatMessageUuid) == null) {
                surveyManager.surveyDao.insertSurveyFull(surveyFull);
            } else {
                surveyManager.surveyDao.updateSurveyFull(surveyFull);
            }
            return kotlin.Unit.INSTANCE;
        });
        return callback.invoke(surveyFull);
    }
}
