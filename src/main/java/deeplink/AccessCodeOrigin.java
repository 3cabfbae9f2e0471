/*
 * Two constants with no fields; each carries only its name and ordinal.
 */
package deeplink;

/**
 * Where an access code came from: a deep link or the clipboard. Stored in preferences by name.
 */
public enum AccessCodeOrigin {
    LINK,
    CLIPBOARD
}
