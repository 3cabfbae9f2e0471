/*
 * Pairs a survey with its question list. getQuestions and getSurveyQuestions return the same list
 * object, and setQuestions and setSurveyQuestions both replace it, so either pair of names can
 * fill or read it.
 */
package entity;

import app.chat.model.Survey;

import java.util.ArrayList;
import java.util.List;

import relation.SurveyQuestionFull;

/**
 * Room relation: one survey row with its questions, each with its options. Both fields are set
 * by the DAO or converter that builds it before it is handed out.
 */
public final class SurveyFull {
    public Survey survey;
    /**
     * Empty by default, so a survey with no questions reads as an empty list rather than null.
     */
    public List<SurveyQuestionFull> questions = new ArrayList<>();

    public SurveyFull() {
    }

    public final Survey getSurvey() {
        return survey;
    }

    public final void setSurvey(Survey survey) {
        this.survey = survey;
    }

    @SuppressWarnings("unchecked")
    public final List<SurveyQuestionFull> getQuestions() {
        return (List<SurveyQuestionFull>) questions;
    }

    /**
     * Takes a raw List, so element types are not checked here; the list is expected to hold
     * SurveyQuestionFull entries, which getQuestions casts back unchecked.
     */
    public final void setQuestions(List questions) {
        this.questions = questions;
    }

    /** The questions under the name the converter uses; the same list as questions. */
    public final List<SurveyQuestionFull> getSurveyQuestions() {
        return getQuestions();
    }

    public final void setSurveyQuestions(List<SurveyQuestionFull> surveyQuestions) {
        this.questions = surveyQuestions;
    }
}
