/*
 * Internal enum of four tracking session actions: start, stop, pause and resume.
 */
package nu.veldezo.location.tracking.logging

internal enum class TrackingSessionAction {
    START,
    STOP,
    PAUSE,
    RESUME
}
