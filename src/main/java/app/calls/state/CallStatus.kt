/*
 * Enumerates call states; FAILED is the only one defined.
 */
package app.calls.state

/** Where a call stands; a call whose job ends with an error is FAILED. */
enum class CallStatus {
    FAILED
}
