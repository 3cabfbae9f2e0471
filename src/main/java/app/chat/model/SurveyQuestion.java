/*
 * Stores a survey question with its answer so far and resolves its type string into two different
 * enums. The type field is set once at construction from
 * enums.SurveyQuestionQuestionType.fromName. getType() scans types.SurveyQuestionType by name on
 * every call. From Java, the field and the getter therefore return different enum types for the
 * same question. Equality and hashing cover the ten stored values, not the derived type.
 */
package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * One question of a survey as stored in the chat database. minimumValue and maximumValue bound a
 * slider or the number of options to pick; valueInt and valueString hold the answer given so far.
 */
public final class SurveyQuestion {


    public final long id;


    public final long surveyId;


    public final String name;


    public final String description;


    public final String questionType;

    /**
     * The question type named by questionType; null for a type this app version does not know.
     * Analytics reports it by name.
     */
    public final enums.SurveyQuestionQuestionType type;


    public final int minimumValue;


    public final int maximumValue;


    public final int maximumLength;


    /**
     * valueInt is boxed, so no answer yet (null) is told apart from an answer of 0.
     */
    public final Integer valueInt;


    public final String valueString;

    public SurveyQuestion(final long id, final long surveyId, final String name, final String description, final String questionType, final int minimumValue, final int maximumValue, final int maximumLength, final Integer valueInt, final String valueString) {
        this.id = id;
        this.surveyId = surveyId;
        this.name = name;
        this.description = description;
        this.questionType = questionType;
        // Resolved once from questionType; both fields are final, so type always matches the
        // string that equals compares.
        this.type = enums.SurveyQuestionQuestionType.fromName(questionType);
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
        this.maximumLength = maximumLength;
        this.valueInt = valueInt;
        this.valueString = valueString;
    }

    /** How the question is answered, as the survey screens compare it; null for a type they do not know. */
    public final types.SurveyQuestionType getType() {
        // The match is exact and case-sensitive: a questionType that differs from a constant's
        // name only in letter case returns null.
        for (types.SurveyQuestionType surveyQuestionType : types.SurveyQuestionType.values()) {
            if (surveyQuestionType.name().equals(this.questionType)) {
                return surveyQuestionType;
            }
        }
        return null;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurveyQuestion)) {
            return false;
        }
        final SurveyQuestion question = (SurveyQuestion) other;
        // type is left out because it is derived from questionType, which is compared here.
        return this.id == question.id && this.surveyId == question.surveyId
                && Intrinsics.areEqual(this.name, question.name)
                && Intrinsics.areEqual(this.description, question.description)
                && Intrinsics.areEqual(this.questionType, question.questionType)
                && this.minimumValue == question.minimumValue
                && this.maximumValue == question.maximumValue
                && this.maximumLength == question.maximumLength
                && Intrinsics.areEqual(this.valueInt, question.valueInt)
                && Intrinsics.areEqual(this.valueString, question.valueString);
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares, so equal questions always have equal
        // hashes.
        return java.util.Objects.hash(this.id, this.surveyId, this.name, this.description, this.questionType,
                this.minimumValue, this.maximumValue, this.maximumLength, this.valueInt, this.valueString);
    }

    @Override
    public final String toString() {
        return "SurveyQuestion(id=" + this.id + ", surveyId=" + this.surveyId + ", name=" + this.name
                + ", description=" + this.description + ", questionType=" + this.questionType
                + ", minimumValue=" + this.minimumValue + ", maximumValue=" + this.maximumValue
                + ", maximumLength=" + this.maximumLength + ", valueInt=" + this.valueInt
                + ", valueString=" + this.valueString + ")";
    }
}
