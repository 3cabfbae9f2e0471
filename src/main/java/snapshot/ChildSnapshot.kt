/*
 * Snapshot record whose reads go straight to readObserver; id and invalid are only kept for
 * callers.
 */
package snapshot

import functions.ValueCallback

/**
 * A read-only child snapshot: its id, the ids that are invalid in it, and the observer told of
 * every state object read in it.
 */
class ChildSnapshot(val id: Int, val invalid: IdSet?, val readObserver: ValueCallback) {

    /** Tells the read observer that the state object was read in this snapshot. */
    fun recordRead(state: Any?) {
        // The observer is invoked on the thread that performs the read.
        readObserver(state)
    }
}
