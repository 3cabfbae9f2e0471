/*
 * Because rows are stored by name, renaming a constant stops stored values from matching it.
 */
package enums;

/**
 * Whether the app user is still a member of a chat. Stored in the database by name.
 */
public enum ChatJoinState {
    JOINED,
    REMOVED
}
