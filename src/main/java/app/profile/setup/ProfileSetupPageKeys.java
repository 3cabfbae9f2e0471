/*
 * Empty final class with no members; it cannot be subclassed.
 */
package app.profile.setup;

public final class ProfileSetupPageKeys {
}
