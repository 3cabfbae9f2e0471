/*
 * Only two states exist; there is no value for a user who never joined.
 */
package types;

/**
 * Whether the app user is present in a chat or has been removed from it.
 */
public enum ChatPresenceState {
    PRESENT,
    REMOVED
}
