/*
 * fromName scans the six constants for an exact, case-sensitive match. Unlike ImageType.fromName
 * it has no fallback and returns null, so callers must handle null.
 */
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
    SINGLE_CHOICE;

    /** The constant whose name is name, or null for a null or unknown name. */
    public static SurveyQuestionQuestionType fromName(String name) {
        for (SurveyQuestionQuestionType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
