/*
 * Wraps a no-argument callback that captures three values and picks its body by a numeric kind.
 */
package app.handlers

/**
 * A no-argument callback holding three captured values; [kind] selects the body. Kind 17 runs
 * once a verified user has been saved and hands the saved app user ([third]) to the callback
 * ([second]); [first] is the verified user the save came from.
 */
class CapturingLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // second must be a one-argument function, or the cast fails when the callback runs.
            17 -> (second as (Any?) -> Any?).invoke(third)
            else -> throw IllegalArgumentException("Unknown callback kind $kind for $first")
        }
    }
}
