/*
 * Inserting or reordering constants renumbers every later ordinal, and with it every later view
 * type.
 */
package nu.veldezo.event_core.data.model

/**
 * Kind of row in the settings list; the ordinals are the adapter's view types.
 */
enum class SettingsType {
    IMAGE,
    HEADER,
    SPACE,
    BUTTON,
    VALUE_BUTTON,
    SWITCH_LOCAL,
    SWITCH_REMOTE,
    SWITCH_NOTIFICATION
}
