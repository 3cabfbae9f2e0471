/*
 * Since rows keep the name, renaming a constant leaves stored questions unmatched.
 */
package types;

/**
 * How a survey question is answered. Stored in the database by name.
 */
public enum SurveyQuestionType {
    TEXT,
    SLIDER,
    BUTTONS,
    DETAIL_VIEW_SELECTOR
}
