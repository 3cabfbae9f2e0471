/*
 * Emits the SourceUpdate into the StateHolder when run is called from a coroutine.
 */
package app.lambdas

class SourceUpdateCoroutine(
    private val state: StateHolder,
    private val source: SourceUpdate
) {
    suspend fun run() {
        state.emit(source)
    }
}
