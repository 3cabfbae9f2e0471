/*
 * Rows keep the name, so reordering constants is harmless but renaming one is not.
 */
package types;

/**
 * Progress of a survey answer on this device. Stored in the database by name.
 */
public enum SurveyState {
    NEW,
    CHANGED,
    CHANGED_NOT_FILLED,
    FILLED,
    SAVED,
    SEND
}
