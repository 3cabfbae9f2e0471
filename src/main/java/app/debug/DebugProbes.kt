/*
 * Reference count of probe installs, with every access under the instance lock; nested installs
 * need as many uninstalls.
 */
package app.debug

/**
 * Counts the installs of the coroutine debug probes; they are active while the count is positive.
 */
class DebugProbes {
    private var installations = 0

    val isInstalled: Boolean
        get() = synchronized(this) { installations > 0 }

    fun install() {
        synchronized(this) { installations++ }
    }

    fun uninstall() {
        // Throws IllegalStateException at zero, so the count never goes negative.
        synchronized(this) { check(installations > 0) { "Agent was not installed" }; installations-- }
    }
}
