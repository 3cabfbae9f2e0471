/*
 * Emits the SourceHolder into the StateHolder when run is called from a coroutine.
 */
package app.lambdas

class StateUpdateCoroutine(
    private val state: StateHolder,
    private val source: SourceHolder
) {
    suspend fun run() {
        state.emit(source)
    }
}
