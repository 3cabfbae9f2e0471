/*
 * Holds one call's status in a state flow, so collectors always get the latest value.
 */
package app.calls

import app.calls.state.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow

/** One call; [status] starts unset (null) and is observed by whoever shows the call. */
class CallSession {
    val status = MutableStateFlow<CallStatus?>(null)
}
