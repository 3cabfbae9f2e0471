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
}
