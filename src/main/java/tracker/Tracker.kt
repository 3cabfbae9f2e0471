/*
 * Both fields start unset (false and null), so readers must cope with a null configuration.
 */
package tracker

/**
 * Process-wide tracker settings. BaseApplication sets the configuration once per process and
 * marks it configured.
 */
object Tracker {
    @JvmStatic
    var configured: Boolean = false

    @JvmStatic
    var configuration: TrackerConfiguration? = null
}
