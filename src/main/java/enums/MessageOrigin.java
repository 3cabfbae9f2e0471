/*
 * Because rows are stored by name, renaming a constant stops stored rows from matching.
 */
package enums;

/**
 * Who a chat message comes from. Stored in the database by name.
 */
public enum MessageOrigin {
    APP_USER,
    OTHER_USER,
    SHOW,
    CHAT
}
