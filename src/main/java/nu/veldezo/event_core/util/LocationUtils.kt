/*
 * Holds a two-value direction enum, FORWARD or BACKWARD, inside LocationUtils.
 */
package nu.veldezo.event_core.util

object LocationUtils {

    enum class Direction {
        FORWARD,
        BACKWARD
    }
}
