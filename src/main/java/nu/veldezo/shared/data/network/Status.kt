/*
 * Two-state result flag with only SUCCESS and ERROR values.
 */
package nu.veldezo.shared.data.network

enum class Status {
    SUCCESS,
    ERROR
}
