package enums;

/**
 * How a survey question is answered; each constant has the name of the server's question type.
 */
public enum SurveyQuestionQuestionType {
    TEXT,
    SLIDER,
    BUTTONS,
    DETAIL_VIEW_SELECTOR,
    MULTI_CHOICE,
    SINGLE_CHOICE
}
