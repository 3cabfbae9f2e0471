/*
 * Mutable holder of a question row and its option list; getQuestion, getSurveyQuestion and
 * getDefinition all return the one question field, and getOptions and getAnswers the one list, so
 * code written against any of these names sees the same objects.
 */
package relation;

import app.chat.model.SurveyQuestion;
import app.chat.model.SurveyQuestionOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Room relation: one survey question row with its options. Both fields are set by the DAO or
 * converter that builds it before it is handed out.
 */
public final class SurveyQuestionFull {
    /**
     * Null until setQuestion or a direct field write sets it.
     */
    public SurveyQuestion question;
    /**
     * Starts empty, so both list getters return a non-null list until something stores null here.
     */
    public List<SurveyQuestionOption> options = new ArrayList<>();

    public SurveyQuestionFull() {
    }

    public final SurveyQuestion getQuestion() {
        return question;
    }

    public final void setQuestion(SurveyQuestion question) {
        this.question = question;
    }

    /**
     * The question row; the same as getQuestion().
     */
    public final SurveyQuestion getSurveyQuestion() {
        return question;
    }

    /**
     * The question row, which defines how the question is answered; the same as getQuestion().
     */
    public final SurveyQuestion getDefinition() {
        return question;
    }

    @SuppressWarnings("unchecked")
    public final List<SurveyQuestionOption> getOptions() {
        return (List<SurveyQuestionOption>) options;
    }

    /** The answer options of the question (the same list as options). */
    public final List<SurveyQuestionOption> getAnswers() {
        return options;
    }

    public final void setOptions(List options) {
        this.options = options;
    }
}
