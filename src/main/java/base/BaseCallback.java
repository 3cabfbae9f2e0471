/*
 * One Function1 class standing in for several lambdas: caseIndex picks the body to run, and
 * captured is the value that lambda closed over.
 */
package base;

import app.chat.model.SurveyAnswer;
import kotlin.jvm.functions.Function1;

/**
 * The chat view model's one-argument predicates, chosen by caseIndex around a captured value.
 * 3: whether a survey answer has the same text value as the captured answer.
 */
public final class BaseCallback implements Function1<Object, Boolean> {
    public final int caseIndex;
    public final Object captured;

    public BaseCallback(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Boolean invoke(Object value) {
        switch (caseIndex) {
            case 3: {
                String capturedValue = ((SurveyAnswer) captured).valueString;
                String answerValue = ((SurveyAnswer) value).valueString;
                // Null-safe text comparison: two answers with null text count as equal, and null
                // against non-null does not.
                return capturedValue == null ? answerValue == null : capturedValue.equals(answerValue);
            }
            default:
                // Any other case index fails with an exception rather than returning a default,
                // since only case 3 has a body.
                throw new IllegalStateException("Unknown BaseCallback case " + caseIndex);
        }
    }
}
