package constants

/**
 * Values set once at start-up and read app-wide.
 */
object AppConstants {
    /** The configured event id as text, or "tracx" when the app has no fixed event. */
    @JvmField
    var eventIdentifier: String = "tracx"
}
