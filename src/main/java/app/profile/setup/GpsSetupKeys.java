package app.profile.setup;

/**
 * The type of the companion object of ProfileSetupGpsFragment; it has no members of its own.
 */
public interface GpsSetupKeys {
}
