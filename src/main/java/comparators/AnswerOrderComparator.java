/*
 * Orders objects by ranks looked up in a map captured at construction; caseIndex picks how the
 * keys are built. Only case 6 is handled, and any other index throws on the first compare.
 */
package comparators;

import java.util.Comparator;
import java.util.Map;

import app.chat.model.SurveyAnswer;
import kotlin.comparisons.ComparisonsKt;

/**
 * Comparators over a captured rank map, chosen by caseIndex.
 * 6: survey answers by the rank of their "questionId-value" key; unknown keys (null rank) come first.
 */
public final class AnswerOrderComparator implements Comparator<Object> {
    public final int caseIndex;
    public final Map<Object, Object> rankByKey;

    public AnswerOrderComparator(int caseIndex, Map rankByKey) {
        this.caseIndex = caseIndex;
        this.rankByKey = rankByKey;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (caseIndex) {
            case 6: {
                SurveyAnswer a = (SurveyAnswer) first;
                SurveyAnswer b = (SurveyAnswer) second;
                // The key joins question id and answer value with a dash: question 7 with value
                // "yes" looks up "7-yes".
                Comparable rankA = (Comparable) rankByKey.get(a.surveyQuestionId + "-" + a.valueString);
                Comparable rankB = (Comparable) rankByKey.get(b.surveyQuestionId + "-" + b.valueString);
                // compareValues puts null before any rank and compares non-null ranks by
                // compareTo, so the ranks must be mutually comparable; two unknown answers compare
                // equal.
                return ComparisonsKt.compareValues(rankA, rankB);
            }
            default:
                throw new IllegalStateException("Unknown AnswerOrderComparator case " + caseIndex);
        }
    }
}
