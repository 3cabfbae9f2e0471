/*
 * A session is in only one of two states: running or paused.
 */
package nu.veldezo.event_core.data.model

/**
 * State of a GPS live tracking session kept on the device.
 */
enum class GpsSessionState {
    Started,
    Paused
}
