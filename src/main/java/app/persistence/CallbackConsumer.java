/*
 * Adapts a SurveyDao loader to a Kotlin one-argument function: invoke casts its argument to a
 * LongSparseArray, passes it to loadQuestions for kind 0 or to loadOptions for any other kind, and
 * returns Unit.
 */
package app.persistence;

import androidx.collection.LongSparseArray;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CallbackConsumer implements Function1 {
    public final int kind;
    public final SurveyDao dao;

    public CallbackConsumer(SurveyDao surveyDao, int kind) {
        this.kind = kind;
        this.dao = surveyDao;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object obj) {
        LongSparseArray map = (LongSparseArray) obj;
        switch (this.kind) {
            case 0:
                this.dao.loadQuestions(map);
                return Unit.INSTANCE;
            default:
                this.dao.loadOptions(map);
                return Unit.INSTANCE;
        }
    }
}
