/*
 * Because rows are stored by name, renaming a constant stops stored triggers from matching.
 */
package enums;

/**
 * What makes a preloaded chat message appear: a date and time, or entering a geofence. Stored in
 * the database by name.
 */
public enum PreloadedChatMessageTriggerType {
    DATETIME,
    GEOFENCE
}
